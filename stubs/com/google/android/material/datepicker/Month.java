// Stand-in for Material's date-picker Month: a year and month (UTC), ordered by time.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class Month implements Comparable<Month> {
    public final int year;
    /** 0-based, as Calendar.MONTH. */
    public final int month;
    /** UTC midnight of the month's first day. */
    public final long timeInMillis;

    public Month(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        timeInMillis = UtcDates.utcMidnight(year, month, 1);
    }

    /** The month holding this UTC instant. */
    public static Month create(long timeInMillis) {
        Calendar calendar = UtcDates.getUtcCalendar();
        calendar.setTimeInMillis(timeInMillis);
        return new Month(calendar);
    }

    @Override
    public int compareTo(Month other) {
        return Long.compare(timeInMillis, other.timeInMillis);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Month && ((Month) o).timeInMillis == timeInMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timeInMillis);
    }
}
