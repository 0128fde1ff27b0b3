// Stand-in for Play services' sign-in intent helper: a(context, options) gives the intent of the
// stand-in sign-in screen (SignInActivity); field a is the sign-in logger.
package G1;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.common.internal.Preconditions;

public final class h_2 {
    public static final L1.a_2 a = new L1.a_2("GoogleSignInCommon");

    private h_2() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        Preconditions.checkNotNull(options);
        return new Intent(context, SignInActivity.class);
    }
}
