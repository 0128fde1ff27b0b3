/*
 * Tests ActivityUser's list of members with the same weton and Kelahiran's search for a chosen
 * weton, using members created in setup. The lists load asynchronously, so listed waits for the
 * expected row count before checking names in order. Paging is checked by pressing btnMore and
 * waiting for one more row. With a bad token, either screen must show the session refusal and
 * close.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.melderio.handlers.MelderioCalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Member lists. The server holds A0..A10 born 17 Aug 1945 (Jum'at Legi, neptu 6 + 5)
 * and B0..B10 born 31 Jan 2024, interleaved; A1 has a Facebook link. The app is logged in as A0.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListTest extends Members {

    @Before
    public void setUp() throws Exception {
        // Each round adds one A member and then one B member, so the two groups interleave; round
        // 0 logs in as A0.
        for (int i = 0; i <= 10; i++) {
            if (i == 0) login(add("A0", 17, 8, 1945, ""));
            else add("A" + i, 17, 8, 1945, i == 1 ? "https://fb.example/a1" : "");
            add("B" + i, 31, 1, 2024, "");
        }
        // The logged-in neptu values, 6 for Jum'at and 5 for Legi, select the A group.
        put("neptuhari", "6");
        put("neptupasaran", "5");
    }

    private static ViewGroup rows(Activity a) {
        // The rows sit in the first child of listUser, not in listUser itself.
        return (ViewGroup) ((ViewGroup) a.findViewById(R.id.listUser)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Waits for count rows and checks they are the members prefix0.. in order. */
    private static void listed(Activity a, String prefix, int count) throws Exception {
        waitFor(() -> rows(a).getChildCount() == count);
        for (int i = 0; i < count; i++) assertEquals(prefix + i, text(rows(a).getChildAt(i), R.id.txtNama));
    }

    @Test
    public void sameWetonListPagesLinksAndOther() throws Exception {
        ActivityUser u = Robolectric.buildActivity(ActivityUser.class).setup().get();
        // The first page holds 10 rows; btnMore later adds the eleventh.
        listed(u, "A", 10);
        View a0 = rows(u).getChildAt(0), a1 = rows(u).getChildAt(1);
        assertEquals("Solo", text(a0, R.id.txtKota));
        // The members joined today, so the join line shows today's date as yyyy-MM-dd.
        assertEquals("Join:\n" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), text(a0, R.id.txtJoin));
        // A0 has no link, so the no-social-media text shows and the Facebook icon is hidden; A1
        // shows its Facebook icon but not the Instagram one.
        assertEquals(View.VISIBLE, a0.findViewById(R.id.txtNoSosmed).getVisibility());
        assertEquals(View.GONE, a0.findViewById(R.id.imgFacebook).getVisibility());
        assertEquals(View.GONE, a1.findViewById(R.id.txtNoSosmed).getVisibility());
        assertEquals(View.GONE, a1.findViewById(R.id.imgInstagram).getVisibility());
        a1.findViewById(R.id.imgFacebook).performClick();
        Intent link = shadowOf(u).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Tapping the Facebook icon opens the stored link with ACTION_VIEW.
        assertEquals("https://fb.example/a1", link.getDataString());
        u.findViewById(R.id.btnMore).performClick();
        listed(u, "A", 11);
        u.findViewById(R.id.btnOther).performClick();
        assertEquals(Kelahiran.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalClosesEitherList() throws Exception {
        // With a bad token, ActivityUser refuses on load and Kelahiran refuses on search.
        put("token", "bad");
        ActivityUser u = Robolectric.buildActivity(ActivityUser.class).setup().get();
        press(shown("Sesi tidak valid, silakan login ulang"));
        assertTrue(u.isFinishing());
        Kelahiran k = Robolectric.buildActivity(Kelahiran.class).setup().get();
        k.findViewById(R.id.btnSearch).performClick();
        press(shown("Sesi tidak valid, silakan login ulang"));
        assertTrue(k.isFinishing());
    }

    @Test
    public void kelahiranListsChosenWeton() throws Exception {
        Kelahiran k = Robolectric.buildActivity(Kelahiran.class).setup().get();
        String day = Melderio.getDina(31, 1, 2024), pasaran = Melderio.getMelderio(31, 1, 2024);
        // Spinner positions follow the order of dayNames and melderioNames, so each name is looked
        // up by its index.
        k.daySpinner.setSelection(Arrays.asList(MelderioCalculator.dayNames).indexOf(day));
        k.melderioSpinner.setSelection(Arrays.asList(MelderioCalculator.melderioNames).indexOf(pasaran));
        k.findViewById(R.id.btnSearch).performClick();
        assertEquals("Kelahiran Hari " + day + " " + pasaran, k.txtJudul.getText().toString());
        listed(k, "B", 10);
        k.findViewById(R.id.btnMore).performClick();
        listed(k, "B", 11);
    }
}
