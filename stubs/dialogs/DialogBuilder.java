// Stand-in for appcompat's AlertDialog.Builder (obfuscated H.j_2): create() builds an AppDialog
// with the message, cancelable flag and positive/negative buttons set in params.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import ui.AppDialog;
import ui.DialogParams;

public class DialogBuilder {
    private final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        dialog.controller.message = params.message;
        dialog.setCancelable(params.cancelable);
        if (params.cancelable) dialog.setCanceledOnTouchOutside(true);
        if (params.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeText, params.negativeListener);
        }
        return dialog;
    }
}
