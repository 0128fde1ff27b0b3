// Stand-in for Play services' GoogleSignInOptions: what a Google sign-in asks for (scopes, account,
// server client id, ...). The app builds it by hand from the default u.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoogleSignInOptions {
    /** Always requested. */
    public static final Scope v = new Scope("openid");
    /** Added by the builder. */
    public static final Scope w = new Scope("profile");
    /** Made redundant by y. */
    public static final Scope x = new Scope("games");
    public static final Scope y = new Scope("games_lite");

    /** The default sign-in: basic profile, no id token, no server client id. */
    public static final GoogleSignInOptions u = new GoogleSignInOptions(3, new ArrayList<>(List.of(w)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final int a;
    /** Requested scopes. */
    public final ArrayList<Scope> b;
    public final Account c;
    /** Whether an id token is requested. */
    public final boolean d;
    /** Whether a server auth code is requested. */
    public final boolean e;
    /** Whether a refresh-token code is forced. */
    public final boolean f;
    /** Server (web) client id. */
    public final String q;
    /** Hosted domain. */
    public final String r;
    /** Extensions. */
    public final ArrayList<Object> s;
    /** Log-session id. */
    public final String t;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.a = version;
        this.b = new ArrayList<>(scopes);
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.q = serverClientId;
        this.r = hostedDomain;
        this.s = extensions == null ? new ArrayList<>() : new ArrayList<>(extensions.values());
        this.t = logSessionId;
    }

    /** The extensions keyed by their position. */
    public static HashMap<Integer, Object> c(List<?> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}
