/*
 * Tests RegisterActivity's profile loading, its date and Maghrib choice, saving, validation,
 * session refusal and logout against the member API that the Members base class provides. Setup
 * adds a member born 17 August 1945 and logs in as that member, and open waits for the loaded name
 * before a test acts. Saving is checked three ways: the preferences written, the screen started
 * next, and what the API then returns for getprofile and load.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile screen against the member API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends Members {
    /**
     * The member record returned by add; its pkey and id_user are used for direct API calls.
     */
    private JSONObject me;

    @Before
    public void setUp() throws Exception {
        me = add("Budi", 17, 8, 1945, "");
        login(me);
    }

    private RegisterActivity open(String isnew) throws Exception {
        // isnew is passed as a string extra; the tests use "1" or "0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("isnew", isnew);
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // The profile loads asynchronously, so the helper blocks until the loaded name is shown.
        waitFor(() -> r.txtNama.getText().toString().equals("Budi"));
        return r;
    }

    private static String weton(int d, int m, int y) {
        // Expected weton line for a date given as day, month and year, built from Melderio's day
        // and pasaran names.
        return "Weton: " + Melderio.getDina(d, m, y) + " " + Melderio.getMelderio(d, m, y);
    }

    /** Load, pick 31 Jan 2024, Maghrib (weton of 1 Feb), save, confirm. */
    @Test
    public void profileLoadsPicksDateAndSaves() throws Exception {
        RegisterActivity r = open("1");
        assertEquals("Solo", r.txtKota.getText().toString());
        // The loaded birth date, 17 August 1945, gives Jum'at Legi.
        assertEquals("Weton: Jum'at Legi", r.txtMelderio.getText().toString());
        r.txtTanggal.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the picked date is 31 January 2024.
        picker.updateDate(2024, 0, 31);
        press(picker);
        assertEquals(weton(31, 1, 2024), r.txtMelderio.getText().toString());
        // Ticking Maghrib moves the weton to the next day, 1 February 2024, while the stored birth
        // date stays 2024-01-31.
        r.chkMaghrib.performClick();
        assertEquals(weton(1, 2, 2024), r.txtMelderio.getText().toString());
        r.txtNama.setText("Sari");
        r.findViewById(R.id.email_sign_in_button).performClick();
        press(shown("Profil Sari tersimpan"));
        // The neptu values come from the after-Maghrib day and pasaran, and the preferences must
        // hold them as strings.
        String day = Melderio.getDina(1, 2, 2024), pas = Melderio.getMelderio(1, 2, 2024);
        String hari = "" + Melderio.getNeptuDino(day), pasaran = "" + Melderio.getNeptuPasar(pas);
        for (String[] p : new String[][] {{"tgllahir", "2024-01-31"}, {"hari", day}, {"melderio", pas},
                {"neptuhari", hari}, {"neptupasaran", pasaran}}) assertEquals(p[1], pref(p[0]));
        // Saving closes the profile screen and opens ActivityUser.
        assertTrue(r.isFinishing());
        assertEquals(ActivityUser.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        String key = me.getString("pkey"), id = me.getString("id_user");
        JSONObject held = post("getprofile", "key", key, "iduser", id);
        // The server keeps the date as picked and stores maghrib as 1.
        assertEquals("2024-01-31 1", held.getString("tgllahir") + " " + held.getString("maghrib"));
        // Loading members with the new neptu values must return the renamed member first.
        assertEquals("Sari", post("load", "key", key, "iduser", id, "last", "0", "hari", hari,
                "melderio", pasaran).getJSONArray("users").getJSONObject(0).getString("nama"));
    }

    @Test
    public void emptyNameIsNotSent() throws Exception {
        RegisterActivity r = open("0");
        // The dialog count taken here shows below that a blank name opens no dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // A single space must fail the required check just as an empty name does.
        r.txtNama.setText(" ");
        r.findViewById(R.id.email_sign_in_button).performClick();
        assertEquals("Field required", r.txtNama.getError().toString());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void badSessionShowsRefusal() throws Exception {
        // With an invalid token, opening the profile shows the session refusal.
        put("token", "x");
        Robolectric.buildActivity(RegisterActivity.class).setup();
        shown("Sesi tidak valid, silakan login ulang");
    }

    @Test
    public void logoutClearsTokenAndCloses() throws Exception {
        // Sets a signed-in Firebase user so the test can see logout clear it.
        FirebaseAuth.getInstance().currentUser = new DefaultFirebaseUser(new DefaultUserInfo("u1", "Budi", null, "Budi@mail.example"));
        RegisterActivity r = open("0");
        r.findViewById(R.id.email_sign_out_button).performClick();
        press(shown("Logout dari aplikasi?"));
        // Confirming logout empties the token, clears the Firebase user and closes the screen.
        assertEquals("", pref("token"));
        assertNull(FirebaseAuth.getInstance().currentUser);
        assertTrue(r.isFinishing());
    }
}
