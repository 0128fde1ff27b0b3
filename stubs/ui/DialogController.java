// Stand-in for appcompat's AlertController (obfuscated e.d_2, and the type of the dialog's
// controller field): the message and its view for AppDialog. The button fields i, l, o, their
// messages k, n, q, the handler E and the owner b are read only by a dead branch of
// ActionClickListener; nothing sets them here but b.
package ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

public class DialogController {
    /** The message text; AppDialog shows it when it is created. */
    public CharSequence message;
    /** The message view, once the dialog has built its content; null before. */
    public TextView messageView;

    public View i, l, o;
    public Message k, n, q;
    public Handler E;
    /** The dialog this controller belongs to. */
    public final AppDialog b;

    public DialogController(AppDialog owner) {
        this.b = owner;
    }
}
