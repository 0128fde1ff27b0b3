/*
 * Routes a check-state change to one of two targets, chosen by which. With 0 the target is a
 * RegisterActivity, and showWeton is rerun on any change whatever the new state. With any other
 * value the target is a Chip, and the event is forwarded to the chip's internal listener when one
 * is set.
 */
package app.melderio.handlers;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.telvitor.melderio.RegisterActivity;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback target;
    public final int which;

    public CheckedChangeDispatcher(KeyEvent.Callback target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.which) {
            case 0:
                ((RegisterActivity) this.target).showWeton();
                return;
            default:
                Chip chip = (Chip) this.target;
                // A chip without an internal listener ignores the change.
                Chip.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListenerInternal;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    return;
                }
                return;
        }
    }
}
