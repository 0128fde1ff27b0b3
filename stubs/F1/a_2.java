// Stand-in for Play services' GoogleSignInClient: holds the options, reports the sign-in mode
// (4: the plain sign-in intent) and signs out.
package F1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import b2.E_2;

public class a_2 {
    public final Activity activity;
    public final A1.a_2 api;
    public final GoogleSignInOptions options;
    public final E_2 exceptionMapper;

    public a_2(Activity activity, A1.a_2 api, GoogleSignInOptions options, E_2 exceptionMapper) {
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.exceptionMapper = exceptionMapper;
    }

    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    /** Sign-in mode: 4 means the plain sign-in intent is used. */
    public int d() {
        return 4;
    }

    public Object getApiOptions() {
        return options;
    }

    /** signOut: the stand-in keeps no Google session, so it finishes at once. */
    public Task<Void> c() {
        return Tasks.forResult(null);
    }
}
