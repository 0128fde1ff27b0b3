/*
 * Runs one dialog-button action chosen by kind, with target cast to the matching type. Kinds 0 and
 * 1 finish the ActivityUser or Kelahiran screen behind an ApiResponseHandler. Kind 2 stores the
 * clicked button index in an AtomicInteger. Kind 3 lets a PendingAction proceed. Kind 4 opens a
 * help page with a ContextHolder's context. Any other kind applies a SelectionHost's current
 * selection.
 */
package app.melderio.handlers;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.AdUtils;
import com.google.android.gms.ads.internal.ContextHolder;
import com.google.android.gms.ads.internal.PendingAction;
import com.google.android.gms.ads.internal.SelectionHost;
import com.telvitor.melderio.ActivityUser;
import com.telvitor.melderio.Kelahiran;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ((ActivityUser) ((ApiResponseHandler) target).context).finish();
                break;
            case 1:
                ((Kelahiran) ((ApiResponseHandler) target).context).finish();
                break;
            case 2:
                ((AtomicInteger) target).set(which);
                break;
            case 3:
                ((PendingAction) target).proceed();
                break;
            case 4:
                AdUtils.openUri(((ContextHolder) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            default:
                SelectionHost host = (SelectionHost) target;
                SelectionHost.applySelection(host, host.selection);
        }
    }
}
