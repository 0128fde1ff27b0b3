/*
 * Base class for the member tests. Before each test it starts the member API server on a free
 * port, points the app at it through the melderio.api system property, clears Ion's instances and
 * signs out of Firebase. After each test it stops the server and clears the property. Helpers wait
 * on the main looper for a condition or an alert, press an alert's button, post form requests
 * straight to the server, create members and store a session in the app's preferences.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.melderio.handlers.AppHelper;
import app.melderio.handlers.MelderioCalculator;
import com.google.firebase.auth.FirebaseAuth;
import com.koushikdutta.ion.Ion;
import memberapi.MemberApiServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Base of the member tests: the member API stand-in on a free port, a bounded wait, form posts. */
public abstract class Members {
    static String api;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server choose a free port; start returns that port, and api keeps the
        // address for post.
        api = "http://127.0.0.1:" + MemberApiServer.start(0);
        System.setProperty("melderio.api", api);
        Ion.instances.clear();
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void stop() {
        MemberApiServer.stop();
        System.clearProperty("melderio.api");
    }

    /** Idles the main looper until done holds; fails after 5 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round idles the looper and then tests the condition, and the deadline is checked
        // only after a failed test, so a condition that already holds returns without any sleep.
        for (long end = System.currentTimeMillis() + 5000; ; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }

    /** Waits for an alert showing this message. */
    static AlertDialog shown(String message) throws InterruptedException {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // String.valueOf turns a missing message into "null" instead of throwing, so such a
            // dialog simply fails to match.
            return d != null && d.isShowing() && message.equals(String.valueOf(shadowOf(d).getMessage()));
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so that whatever the button posts runs before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    static JSONObject post(String act, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds name and value pairs; each value is URL-encoded, and substring(1) then drops
        // the leading "&".
        for (int i = 0; i < form.length; i += 2)
            body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(api + MemberApiServer.PATH + "?act=" + act).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.substring(1).getBytes(StandardCharsets.UTF_8));
        // The reply body must be a single JSON object, or JSONException is thrown.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A member born d/m/y with that weton's neptu pair (as the profile save sends it). */
    static JSONObject add(String name, int d, int m, int y, String facebook) throws Exception {
        JSONObject u = post("checkuser", "email", name + "@mail.example", "nama", name);
        // hari and melderio are sent as neptu numbers from the calculator, and tgllahir as
        // yyyy-MM-dd, so 5/3/1990 is sent as 1990-03-05.
        post("saveprofile", "key", u.getString("pkey"), "iduser", u.getString("id_user"), "nama", name,
                "kota", "Solo", "tgllahir", String.format("%d-%02d-%02d", y, m, d), "facebook", facebook,
                "hari", "" + MelderioCalculator.dayIndex(Melderio.getDina(d, m, y)),
                "melderio", "" + MelderioCalculator.melderioIndex(Melderio.getMelderio(d, m, y)));
        return u;
    }

    /** Stores the session LoginResponseHandler would store for u. */
    static void login(JSONObject u) throws Exception {
        put("token", u.getString("pkey"));
        put("id_user", u.getString("id_user"));
    }

    static void put(String key, String value) {
        AppHelper.putPref(RuntimeEnvironment.getApplication(), key, value);
    }

    static String pref(String key) {
        return AppHelper.getPref(RuntimeEnvironment.getApplication(), key);
    }
}
