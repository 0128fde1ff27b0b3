// Stand-in for Play services' Auth: the sign-in Api handle (GOOGLE_SIGN_IN_API).
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API");

    private Auth() {
    }
}
