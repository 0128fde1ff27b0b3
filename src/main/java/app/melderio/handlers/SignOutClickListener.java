/*
 * Runs the sign-out steps in a fixed order. The token is overwritten with an empty string and
 * Firebase is signed out synchronously, before the sign-in client's asynchronous sign-out starts.
 */
package app.melderio.handlers;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;
import com.telvitor.melderio.RegisterActivity;

/**
 * Mengeluarkan user dari sesi akun.
 *
 * <p>Menghapus token lokal, sign-out dari FirebaseAuth, lalu sign-out
 * pada sign-in client.</p>
 */
public final class SignOutClickListener implements DialogInterface.OnClickListener {
    public final RegisterClickListener host;

    public SignOutClickListener(RegisterClickListener host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RegisterClickListener host = this.host;
        RegisterActivity registerActivity = host.activity;
        AppHelper.putPref(registerActivity.self, "token", "");
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.signOut();
        // The Task listener is scoped to registerActivity.self, and GoogleSignOutCompleteListener
        // gets the same host.
        registerActivity.signInClient.signOut().addOnCompleteListener(registerActivity.self, new GoogleSignOutCompleteListener(host));
    }
}
