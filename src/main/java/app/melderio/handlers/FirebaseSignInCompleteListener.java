package app.melderio.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telvitor.melderio.ActivityLogin;

/**
 * Completion of the Firebase sign-in with the Google credential. On success the signed-in user is
 * checked with the member API, as onStart does; on failure the error is shown.
 */
public final class FirebaseSignInCompleteListener implements OnCompleteListener {
    public final ActivityLogin activity;

    public FirebaseSignInCompleteListener(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.checkUser(activity.auth.currentUser);
        } else {
            Exception e = task.getException();
            AppHelper.showMessage(activity, "Error: Login gagal (" + (e != null ? e.getMessage() : "") + ")");
        }
    }
}
