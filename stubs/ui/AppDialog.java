// Stand-in for appcompat's AlertDialog (obfuscated e.e_2): a framework AlertDialog whose message
// lives on its controller; when the dialog is created it shows controller.message and exposes
// the message view as controller.messageView.
package ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

public class AppDialog extends AlertDialog {
    public final DialogController controller = new DialogController(this);

    public AppDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (controller.message != null) setMessage(controller.message);
        super.onCreate(savedInstanceState);
        controller.messageView = findViewById(android.R.id.message);
    }
}
