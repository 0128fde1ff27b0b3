/*
 * Dialog button listener with no action, used where a button should only close the dialog, such as
 * the logout prompt's "Tidak".
 */
package app.melderio.handlers;

import android.content.DialogInterface;

public final class EmptyClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
