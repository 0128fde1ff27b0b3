/*
 * Stores a day offset picked in a toggle group of three buttons (minus, zero, one) as "-1", "0" or
 * "1" under "adjustDay". It then shows the value in a Snackbar and refreshes the widgets.
 */
package app.melderio.handlers;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.telvitor.melderio.SettingsActivity;

public final class AdjustDayToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final SettingsActivity activity;

    public AdjustDayToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        SettingsActivity activity = this.activity;
        // The group also fires for the button losing its check, so only the newly checked one is
        // handled.
        if (!isChecked) {
            return;
        }
        int dayOffset;
        if (checkedId == activity.btnMinus.getId()) {
            dayOffset = -1;
        } else if (checkedId == activity.btnZero.getId()) {
            dayOffset = 0;
        } else {
            // An id matching none of the three buttons falls back to 0.
            dayOffset = checkedId == activity.btnOne.getId() ? 1 : 0;
        }
        // The offset is saved as a string: for btnMinus, "-1".
        activity.prefs.edit().putString("adjustDay", String.valueOf(dayOffset)).apply();
        Snackbar.make(group, "Hari Digeser: " + dayOffset).show();
        activity.updateWidgets();
    }
}
