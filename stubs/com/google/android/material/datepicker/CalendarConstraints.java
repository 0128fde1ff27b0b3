// Stand-in for Material's CalendarConstraints: the first and last month the picker offers, the
// month it opens on, and the validator of selectable days.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only DateValidatorPointForward fits as the validator, whereas Material takes any DateValidator.
 */
public final class CalendarConstraints implements Parcelable {
    public final Month start;
    public final Month end;
    /** The month the picker opens on; null lets the picker choose. */
    public Month openAt;
    public final DateValidatorPointForward validator;

    /**
     * There is no range check here, whereas Material's constructor throws IllegalArgumentException
     * when start is after end.
     */
    CalendarConstraints(Month start, Month end, Month openAt, DateValidatorPointForward validator) {
        this.start = start;
        this.end = end;
        this.openAt = openAt;
        this.validator = validator;
    }

    /** Builds constraints from UTC millis. */
    public static final class Builder {
        /** January 1900, UTC. */
        public static final long DEFAULT_START = UtcDates.utcMidnight(1900, 0, 1);
        /** December 2100, UTC. */
        public static final long DEFAULT_END = UtcDates.utcMidnight(2100, 11, 1);

        public long start = DEFAULT_START;
        public long end = DEFAULT_END;
        public DateValidatorPointForward validator = new DateValidatorPointForward(Long.MIN_VALUE);

        public Builder() {
        }

        /**
         * Always leaves openAt null, whereas Material's builder passes on a month set with
         * setOpenAt.
         */
        public CalendarConstraints build() {
            return new CalendarConstraints(Month.create(start), Month.create(end), null, validator);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(start.timeInMillis);
        dest.writeLong(end.timeInMillis);
        dest.writeInt(openAt != null ? 1 : 0);
        if (openAt != null) dest.writeLong(openAt.timeInMillis);
        dest.writeLong(validator.point);
    }

    public static final Parcelable.Creator<CalendarConstraints> CREATOR =
            new Parcelable.Creator<CalendarConstraints>() {
                @Override
                public CalendarConstraints createFromParcel(Parcel in) {
                    Month start = Month.create(in.readLong());
                    Month end = Month.create(in.readLong());
                    Month openAt = in.readInt() != 0 ? Month.create(in.readLong()) : null;
                    return new CalendarConstraints(start, end, openAt, new DateValidatorPointForward(in.readLong()));
                }

                @Override
                public CalendarConstraints[] newArray(int size) {
                    return new CalendarConstraints[size];
                }
            };
}
