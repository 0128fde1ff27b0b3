// Stand-in for Play services' sign-in intent helper: getSignInIntent(context, options) gives the
// intent of the stand-in sign-in screen (SignInActivity); LOGGER is the sign-in logger.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;

public final class SignInIntentHelper {
    public static final Logger LOGGER = new Logger("GoogleSignInCommon");

    private SignInIntentHelper() {
    }

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        Preconditions.checkNotNull(options);
        return new Intent(context, SignInActivity.class);
    }
}
