/*
 * Tests ActivityLogin under Robolectric against the member API server that the Members base starts
 * for each test. A tap on the register button starts the Google sign-in screen for a result. The
 * test fills in that screen and feeds its result back through onActivityResult. It then idles the
 * main looper until the login screen finishes, stores the session and opens the profile screen. A
 * cancelled sign-in, a signed-in user without an email and a server reply that is not JSON must
 * each end in an alert with its own message.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Log in through the sign-in and auth stand-ins and the member API's checkuser. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends Members {
    private ActivityLogin login;

    /** Starts the login screen, taps its button and returns the sign-in screen it opened. */
    private SignInActivity openSignIn() {
        login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        View button = login.findViewById(R.id.btnRegister);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Robolectric records the started sign-in activity together with its request code, and
        // returnFrom passes the same code back.
        ShadowActivity.IntentForResult sent = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(9001, sent.requestCode);
        return Robolectric.buildActivity(SignInActivity.class, sent.intent).setup().get();
    }

    private void returnFrom(SignInActivity google) {
        // The result code and intent that the sign-in activity set are handed to the login screen
        // by hand, as the system would do on return.
        login.onActivityResult(9001, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());
    }

    @Test
    public void newUserSignsInAndGetsProfile() throws Exception {
        SignInActivity google = openSignIn();
        google.emailField.setText("sari@mail.example");
        google.nameField.setText("Sari");
        google.signInButton.performClick();
        returnFrom(google);
        // Sign-in and the checkuser request finish asynchronously, so the test idles the looper
        // until the login screen is finishing.
        waitFor(login::isFinishing);
        assertEquals("Sari", pref("nama"));
        assertEquals("sari@mail.example", pref("email"));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("isnew"));
        // The profile is read straight from the server with the stored token and user id, which
        // proves the account was created there.
        JSONObject held = post("getprofile", "key", pref("token"), "iduser", pref("id_user"));
        assertEquals("Sari", held.getString("nama"));
    }

    @Test
    public void cancelledSignInSaysLoginFailed() throws Exception {
        SignInActivity google = openSignIn();
        google.onBackPressed();
        returnFrom(google);
        shown("Error: Login gagal (16: Sign-in canceled)");
        assertFalse(login.isFinishing());
    }

    /** A signed-in user without an email is refused; a reply that is no JSON is reported. */
    @Test
    public void refusalAndBrokenReplyShowTheirMessage() throws Exception {
        FirebaseAuth.getInstance().currentUser = new DefaultFirebaseUser(new DefaultUserInfo("u1", "Sari", null, ""));
        login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        shown("Email kosong");
        HttpServer junk = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        junk.createContext("/", x -> {
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write("<html>".getBytes());
            x.close();
        });
        junk.start();
        System.setProperty("melderio.api", "http://127.0.0.1:" + junk.getAddress().getPort());
        try {
            login.checkUser(FirebaseAuth.getInstance().currentUser);
            shown("Invalid server response");
        } finally {
            junk.stop(0);
        }
        // After the failed reply, no session token may be left in the preferences.
        assertTrue(pref("token").isEmpty());
    }
}
