// Stand-in for Material's DateValidatorPointForward: days from a point (UTC millis) on are valid.
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only stores the point, whereas Material's class checks days itself (isValid) and is built with
 * from().
 */
public class DateValidatorPointForward implements Parcelable {
    public final long point;

    public DateValidatorPointForward(long point) {
        this.point = point;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(point);
    }

    public static final Parcelable.Creator<DateValidatorPointForward> CREATOR =
            new Parcelable.Creator<DateValidatorPointForward>() {
                @Override
                public DateValidatorPointForward createFromParcel(Parcel in) {
                    return new DateValidatorPointForward(in.readLong());
                }

                @Override
                public DateValidatorPointForward[] newArray(int size) {
                    return new DateValidatorPointForward[size];
                }
            };
}
