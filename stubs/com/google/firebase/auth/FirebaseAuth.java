// Stand-in for FirebaseAuth: signInWithCredential(credential) signs in with a Google ID token that
// the sign-in stand-in issued and makes the currentUser from that account; signOut() signs out.
package com.google.firebase.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.IssuedTokens;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The current user, null when signed out. */
    public FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Fails for a token the sign-in stand-in never issued. */
    public synchronized Task<FirebaseUser> signInWithCredential(GoogleAuthCredential credential) {
        GoogleSignInAccount account = credential == null ? null : IssuedTokens.find(credential.idToken);
        if (account == null) {
            return Tasks.forException(new IllegalArgumentException(
                    "The supplied auth credential is malformed or has expired."));
        }
        String uid = UUID.nameUUIDFromBytes(("firebase:" + account.id).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "").substring(0, 28);
        DefaultFirebaseUser user = new DefaultFirebaseUser(new DefaultUserInfo(uid, account.displayName, null, account.email));
        currentUser = user;
        return Tasks.forResult(user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
