package F2;

import app.melderio.handlers.RegisterClickListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the Google sign-out: the profile screen closes.
 */
public final class l_2 implements OnCompleteListener {
    public final RegisterClickListener host;
    public final int kind;

    public l_2(RegisterClickListener host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        host.activity.finish();
    }
}
