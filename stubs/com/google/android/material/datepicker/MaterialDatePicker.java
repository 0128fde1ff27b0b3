// Stand-in for Material's MaterialDatePicker: a fragment configured through its arguments bundle
// (DATE_SELECTOR_KEY, CALENDAR_CONSTRAINTS_KEY, TITLE_TEXT_KEY / TITLE_TEXT_RES_ID_KEY). show()
// opens a framework DatePickerDialog on the manager's activity at the selected day (else the
// constraints' openAt month, else today); OK stores the day in the selector and calls every
// positive-button listener with the day's UTC-midnight millis (a Long).
package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;

public class MaterialDatePicker<S> extends Fragment {
    private static final String DEFAULT_TITLE = "Select date";

    public final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> onPositiveButtonClickListeners =
            new LinkedHashSet<>();

    public MaterialDatePicker() {
    }

    public void show(FragmentManager manager, String tag) {
        Activity activity = manager.getActivity();
        attachHost(activity);
        Bundle args = mArguments != null ? mArguments : new Bundle();
        final SingleDateSelector selector = args.getParcelable("DATE_SELECTOR_KEY", SingleDateSelector.class);
        CalendarConstraints constraints = args.getParcelable("CALENDAR_CONSTRAINTS_KEY", CalendarConstraints.class);

        long openDay;
        if (selector != null && selector.selectedItem != null) {
            openDay = selector.selectedItem;
        } else if (constraints != null && constraints.openAt != null) {
            openDay = constraints.openAt.timeInMillis;
        } else {
            openDay = UtcDates.getTodayCalendar().getTimeInMillis();
        }
        Calendar open = UtcDates.getUtcCalendar();
        open.setTimeInMillis(openDay);

        DatePickerDialog dialog = new DatePickerDialog(activity, (DatePicker view, int year, int month, int day) -> {
            long selection = UtcDates.utcMidnight(year, month, day);
            if (selector != null) selector.selectedItem = selection;
            for (MaterialPickerOnPositiveButtonClickListener<? super S> listener
                    : new ArrayList<>(onPositiveButtonClickListeners)) {
                @SuppressWarnings("unchecked")
                S picked = (S) Long.valueOf(selection);
                listener.onPositiveButtonClick(picked);
            }
        }, open.get(Calendar.YEAR), open.get(Calendar.MONTH), open.get(Calendar.DAY_OF_MONTH));

        if (constraints != null) {
            long first = Math.max(constraints.start.timeInMillis, constraints.validator.point);
            Calendar lastMonth = UtcDates.getUtcCalendar();
            lastMonth.setTimeInMillis(constraints.end.timeInMillis);
            long last = UtcDates.utcMidnight(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH),
                    lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(localSameDay(first));
            dialog.getDatePicker().setMaxDate(localSameDay(last));
        }
        dialog.setTitle(title(activity, args));
        dialog.show();
    }

    private static CharSequence title(Activity activity, Bundle args) {
        CharSequence text = args.getCharSequence("TITLE_TEXT_KEY");
        if (text != null) return text;
        int res = args.getInt("TITLE_TEXT_RES_ID_KEY", 0);
        if (res != 0) {
            try {
                return activity.getText(res);
            } catch (Resources.NotFoundException e) {
                // Material's own header title is not a resource of this app.
            }
        }
        return DEFAULT_TITLE;
    }

    /** The local-time millis of the day whose UTC midnight is given (DatePicker works in local time). */
    private static long localSameDay(long utcMidnight) {
        Calendar utc = UtcDates.getUtcCalendar();
        utc.setTimeInMillis(utcMidnight);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }
}
