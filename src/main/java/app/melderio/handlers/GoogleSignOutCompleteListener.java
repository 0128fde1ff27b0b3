/*
 * Closes the profile screen held by the register click listener once the Google sign-out task
 * completes, whether the task succeeded or failed.
 */
package app.melderio.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the Google sign-out: the profile screen closes.
 */
public final class GoogleSignOutCompleteListener implements OnCompleteListener {
    public final RegisterClickListener host;

    public GoogleSignOutCompleteListener(RegisterClickListener host) {
        this.host = host;
    }

    @Override
    public final void onComplete(Task task) {
        host.activity.finish();
    }
}
