// Stand-in for Material's date-picker UtcDates: day arithmetic in UTC, where a selected day is
// the millisecond of its UTC midnight.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcDates {
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private UtcDates() {
    }

    /** An empty (cleared) calendar in UTC. */
    static Calendar getUtcCalendar() {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.clear();
        return calendar;
    }

    /** Today's UTC midnight, as a UTC calendar. */
    public static Calendar getTodayCalendar() {
        Calendar today = getUtcCalendar();
        today.setTimeInMillis(canonicalYearMonthDay(System.currentTimeMillis()));
        return today;
    }

    /** The UTC midnight that starts the UTC day holding this instant. */
    public static long canonicalYearMonthDay(long millis) {
        Calendar source = getUtcCalendar();
        source.setTimeInMillis(millis);
        return utcMidnight(source.get(Calendar.YEAR), source.get(Calendar.MONTH),
                source.get(Calendar.DAY_OF_MONTH));
    }

    /** The UTC midnight of a day (month 0-based). */
    static long utcMidnight(int year, int month, int day) {
        Calendar day0 = getUtcCalendar();
        day0.set(year, month, day);
        return day0.getTimeInMillis();
    }
}
