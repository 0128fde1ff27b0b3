package app.melderio.handlers;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Receives the picked day from the date picker as UTC-midnight milliseconds and makes it the
 * profile's birth date.
 */
public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final RegisterClickListener host;

    public DateSelectedListener(RegisterClickListener host) {
        this.host = host;
    }

    @Override
    public final void onPositiveButtonClick(Long selection) {
        // The UTC day is read out first, so the local date is the same day in any time zone.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(selection);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
        host.activity.selectedDate = local.getTime();
        host.activity.showWeton();
    }
}
