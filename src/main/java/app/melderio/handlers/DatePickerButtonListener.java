/*
 * Handles the two buttons of DateInputDialog. Code 0 only closes the dialog. Any other code
 * rebuilds a date from the spinner positions, writes it into the presenter's SectionFragment,
 * refreshes that fragment and then closes the dialog.
 */
package app.melderio.handlers;

import android.view.View;

import com.telvitor.melderio.DatePickerState;
import com.telvitor.melderio.MainActivity;

public final class DatePickerButtonListener implements View.OnClickListener {
    public final DateInputDialog dialog;
    public final int which;

    public DatePickerButtonListener(DateInputDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                DateInputDialog dateInputDialog = this.dialog;
                DatePickerState presenter = dateInputDialog.presenter;
                // Reverses the position mapping used when the lists were built: position 95
                // becomes 1995, the month stays zero-based, and day is position plus 1.
                int year = dateInputDialog.yearSpinner.getSelectedItemPosition() + 1900;
                int month = dateInputDialog.monthSpinner.getSelectedItemPosition();
                int day = dateInputDialog.daySpinner.getSelectedItemPosition();
                int day2 = day + 1;
                MainActivity.SectionFragment fragment = presenter.owner;
                fragment.calendar.set(year, month, day2);
                // Year, month and day are read back from the calendar, not copied from the
                // spinners, so the fragment gets whatever date the calendar settled on; for
                // example, day 31 in a 30-day month if the calendar is lenient.
                fragment.year = fragment.calendar.get(1);
                fragment.month = fragment.calendar.get(2);
                fragment.day = fragment.calendar.get(5);
                // The refresh runs after all three fields are updated, so the content reflects the
                // whole new date.
                fragment.updateContent();
                dateInputDialog.dismiss();
                return;
        }
    }
}
