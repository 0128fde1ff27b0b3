// Stand-in for appcompat's AlertDialog: a framework AlertDialog whose message lives on its
// controller; when the dialog is created it shows controller.message and exposes the message view
// as controller.messageView. Its Builder's create() builds one with the message, cancelable flag
// and positive/negative buttons set in params.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialog extends android.app.AlertDialog {
    public final AlertController controller = new AlertController(this);

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (controller.message != null) setMessage(controller.message);
        super.onCreate(savedInstanceState);
        controller.messageView = findViewById(android.R.id.message);
    }

    public static class Builder {
        private final Context context;
        public final AlertController.AlertParams params = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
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
}
