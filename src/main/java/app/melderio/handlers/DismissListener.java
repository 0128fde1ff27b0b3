/*
 * Handles a dialog button click by cancelling the dialog when built with action 0. Any other
 * action makes the click do nothing here.
 */
package app.melderio.handlers;

import android.content.DialogInterface;

/**
 * Dialog button listener.
 * action: 0 = dialog.cancel(), any other value does nothing
 */
public final class DismissListener implements DialogInterface.OnClickListener {

    public final int action;

    public DismissListener(int action) {
        this.action = action;
    }

    private final void handleDialog(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.cancel();
                break;
            default:
                break;
        }
    }
}
