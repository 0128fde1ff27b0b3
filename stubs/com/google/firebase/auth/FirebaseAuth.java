// Stand-in for FirebaseAuth: c(credential) signs in with a Google ID token that the sign-in
// stand-in issued and makes the current user f from that account; d() signs out.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.IssuedTokens;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import U2.l_2;
import U2.n_2;
import V2.d_2;
import V2.y_2;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The current user, null when signed out. */
    public l_2 f;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** signInWithCredential: fails for a token the sign-in stand-in never issued. */
    public synchronized Task<l_2> c(n_2 credential) {
        GoogleSignInAccount account = credential == null ? null : IssuedTokens.find(credential.idToken);
        if (account == null) {
            return Tasks.forException(new IllegalArgumentException(
                    "The supplied auth credential is malformed or has expired."));
        }
        String uid = UUID.nameUUIDFromBytes(("firebase:" + account.id).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        d_2 user = new d_2(new y_2(uid, account.displayName, null, account.email));
        f = user;
        return Tasks.forResult(user);
    }

    /** signOut. */
    public synchronized void d() {
        f = null;
    }
}
