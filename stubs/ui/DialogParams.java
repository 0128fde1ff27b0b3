// Stand-in for appcompat's AlertController.AlertParams: what DialogBuilder.create() applies.
package ui;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
