// Stand-in for appcompat's AlertController: the message and its view for AlertDialog. The button
// fields, their messages, the handler and the owner dialog are read only by a dead branch of
// ActionClickListener; nothing sets them here but mDialog. Its AlertParams hold what
// AlertDialog.Builder.create() applies.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class AlertController {
    /** The message text; AlertDialog shows it when it is created. */
    public CharSequence message;
    /** The message view, once the dialog has built its content; null before. */
    public TextView messageView;

    public View mButtonPositive, mButtonNegative, mButtonNeutral;
    public Message mButtonPositiveMessage, mButtonNegativeMessage, mButtonNeutralMessage;
    public Handler mHandler;
    /** The dialog this controller belongs to. */
    public final AlertDialog mDialog;

    public AlertController(AlertDialog owner) {
        this.mDialog = owner;
    }

    public static class AlertParams {
        public CharSequence message;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }
}
