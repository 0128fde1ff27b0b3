// Stand-in for Material's MaterialCalendar; only a dead branch of ActionClickListener touches it:
// the calendar selector calendarSelector and setSelector(selector), which switches it.
package com.google.android.material.datepicker;

public class MaterialCalendar {
    public int calendarSelector;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
