package messages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Posted with runOnUiThread to show a message in a dialog on the activity. The one OK button runs
 * the listener when there is one; without a listener it only closes the dialog.
 */
public final class MessageRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final DialogInterface.OnClickListener listener;

    public MessageRunnable(Activity activity, String message, DialogInterface.OnClickListener listener) {
        this.activity = activity;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // A screen that is already closing has no window left to show a dialog on.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                // A dialog with a listener waits for its button, so the listener always runs.
                .setCancelable(listener == null)
                .setPositiveButton("OK", listener)
                .show();
    }
}
