package messages;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Posted with runOnUiThread to show a message in a dialog on the activity. The one OK button runs
 * the listener when there is one (kind 10); without a listener (kind 12) it only closes the
 * dialog.
 */
public final class MessageRunnable implements Runnable {
    public final Object activity;
    public final Object message;
    public final Object listener;
    public final int kind;

    public MessageRunnable(Object activity, Object message, Object listener, int kind) {
        this.activity = activity;
        this.message = message;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity host = (Activity) activity;
        // A screen that is already closing has no window left to show a dialog on.
        if (host.isFinishing()) {
            return;
        }
        DialogInterface.OnClickListener onOk = (DialogInterface.OnClickListener) listener;
        new AlertDialog.Builder(host)
                .setMessage((CharSequence) message)
                // A dialog with a listener waits for its button, so the listener always runs.
                .setCancelable(onOk == null)
                .setPositiveButton("OK", onOk)
                .show();
    }
}
