/*
 * Tests the Pencarian search screen and the ways MainActivity opens it. The first test sets
 * weekday, pasaran and year through the screen's spinners and runs the search. It then rebuilds
 * the expected list with java.time and Hijriah and compares both the adapter rows and the shared
 * text with it. The other tests cover sharing before any search and opening the search from
 * MainActivity for a result.
 */
package com.telvitor.melderio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.melderio.handlers.ResultItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Dates of a year with a chosen weekday and pasaran. */
@RunWith(RobolectricTestRunner.class)
public class PencarianTest {

    @Test
    public void searchListsEveryDateOfTheWetonWithHijriAndShares() {
        Pencarian a = Robolectric.buildActivity(Pencarian.class).setup().get();
        a.hariSpinner.setSelection(6);      // Sabtu
        a.melderioSpinner.setSelection(4);  // Kliwon
        // The year spinner begins at 1900, so index 125 selects 2025.
        a.tahunSpinner.setSelection(2025 - 1900);
        a.findViewById(R.id.btnSearch).performClick();
        assertEquals("Hari Sabtu Kliwon pada tahun 2025", a.keteranganText.getText().toString());

        // Expected list from java.time; pasaran counted from 17 August 1945 (Jum'at Legi).
        StringBuilder want = new StringBuilder();
        // Epoch day of a known Legi: floorMod of the day difference by 5 gives the pasaran
        // position, 0 for Legi up to 4 for Kliwon.
        long legi = LocalDate.of(1945, 8, 17).toEpochDay();
        for (LocalDate d = LocalDate.of(2025, 1, 1); d.getYear() == 2025; d = d.plusDays(1)) {
            // In java.time, getValue 6 is Saturday, so a day is kept only if it is both Sabtu and
            // Kliwon, meaning 4 days past a Legi in the five-day cycle.
            if (d.getDayOfWeek().getValue() != 6 || Math.floorMod(d.toEpochDay() - legi, 5) != 4) continue;
            Hijriah.GregorianToIslamic(2025, d.getMonthValue(), d.getDayOfMonth());
            // Each expected entry is "d Month 2025 / Hijri date H" followed by a blank line, the
            // same shape the adapter loop below builds from label and value.
            want.append(d.getDayOfMonth()).append(' ').append(Melderio.namabulan[d.getMonthValue() - 1])
                    .append(" 2025 / ").append(Hijriah.day).append(' ').append(Hijriah.monthname)
                    .append(' ').append(Hijriah.year).append(" H\n\n");
        }
        ListAdapter rows = a.hasilList.getAdapter();
        StringBuilder got = new StringBuilder();
        // Rebuilds the same text from each ResultItem's label and value, so the count and order of
        // rows must match as well as their content.
        for (int i = 0; i < rows.getCount(); i++) {
            ResultItem r = (ResultItem) rows.getItem(i);
            got.append(r.label).append(" / ").append(r.value).append("\n\n");
        }
        assertEquals(want.toString(), got.toString());
        // The row view shows the item.
        TextView title = rows.getView(0, null, a.hasilList).findViewById(R.id.rowtitle);
        // getView with a null convertView inflates a new row, and its rowtitle must show the first
        // item's label.
        assertEquals(((ResultItem) rows.getItem(0)).label, title.getText().toString());

        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the heading, a colon and a newline, followed by the same list text.
        assertEquals("Hari Sabtu Kliwon pada tahun 2025:\n" + want, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutResultsAsksForADay() {
        Pencarian a = Robolectric.buildActivity(Pencarian.class).setup().get();
        shadowOf(a).clickMenuItem(R.id.action_share);
        assertEquals("Pilih hari yang dicari", ShadowToast.getTextOfLatestToast());
        // Nothing has been searched yet, so no chooser may start; only the toast asks for a day.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void mainOpensSearchFor526AndShowsLoadedAdOnReturn() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity sm = shadowOf(m);
        m.findViewById(R.id.btnCari).performClick();
        // The button and the menu item must each start Pencarian for a result with request code
        // 526.
        ShadowActivity.IntentForResult byButton = sm.getNextStartedActivityForResult();
        sm.clickMenuItem(R.id.action_search);
        ShadowActivity.IntentForResult byMenu = sm.getNextStartedActivityForResult();
        for (ShadowActivity.IntentForResult r : new ShadowActivity.IntentForResult[] {byButton, byMenu}) {
            assertEquals(Pencarian.class.getName(), r.intent.getComponent().getClassName());
            assertEquals(526, r.requestCode);
        }
        // The interstitial ad must already exist when Pencarian returns; a cancelled result then
        // shows the dialog titled Iklan.
        assertNotNull(m.mInterstitialAd);
        sm.receiveResult(byButton.intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("Iklan", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
