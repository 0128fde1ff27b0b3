// Stand-in for Play services' GoogleSignInClient: holds the options, reports the sign-in mode
// (4: the plain sign-in intent) and signs out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public final Activity activity;
    public final Api api;
    public final GoogleSignInOptions options;
    public final ApiExceptionMapper exceptionMapper;

    public GoogleSignInClient(Activity activity, Api api, GoogleSignInOptions options, ApiExceptionMapper exceptionMapper) {
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.exceptionMapper = exceptionMapper;
    }

    public Context getApplicationContext() {
        return activity.getApplicationContext();
    }

    /** Sign-in mode: 4 means the plain sign-in intent is used. */
    public int signInMode() {
        return 4;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /** The stand-in keeps no Google session, so it finishes at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
