// Stand-in for Play services' GoogleSignInResult: the status and account a sign-in came back with.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    public final Status status;
    public final GoogleSignInAccount signInAccount;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.status = status;
        this.signInAccount = account;
    }
}
