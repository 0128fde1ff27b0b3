/*
 * Checks the main screen's three tabs against values that the test builds itself. Weekday and
 * pasaran come from java.time and a day count from a reference date, Gregorian text from
 * Melderio's month names, and Hijri text from Hijriah called directly. Helpers open a tab's date
 * dialog, set its spinners and press search, then read list rows through the tab's adapter. The
 * tests cover today's rows, the character text for a picked date, memorial days and the next haul,
 * the dialog's cancel and invalid days, the Hijri adjustment preference, the weton tables over two
 * centuries and sharing.
 */
package com.telvitor.melderio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.melderio.handlers.DateInputDialog;
import com.telvitor.melderio.MainActivity.SectionFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The three tabs of MainActivity, the date dialog and sharing. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String[] DAY = {"Senin", "Selasa", "Rabu", "Kamis", "Jum'at", "Sabtu", "Minggu"},
            PAS = {"Legi", "Pahing", "Pon", "Wage", "Kliwon"}; // 17 Aug 1945 was Jum'at Legi
    static final LocalDate TODAY = LocalDate.now();
    final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

    static String hari(LocalDate d) { return DAY[d.getDayOfWeek().getValue() - 1]; }
    /**
     * Pasaran is the day count from the reference date modulo 5, and floorMod keeps it in 0..4 for
     * earlier dates; for example, 18 Aug 1945 is one day later, index 1, Pahing.
     */
    static String pas(LocalDate d) { return PAS[(int) Math.floorMod(d.toEpochDay() - LocalDate.of(1945, 8, 17).toEpochDay(), 5L)]; }
    static String date(LocalDate d) { return d.getDayOfMonth() + " " + Melderio.namabulan[d.getMonthValue() - 1] + " " + d.getYear(); }
    static String hij(LocalDate d) {
        Hijriah.GregorianToIslamic(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
        return Hijriah.day + " " + Hijriah.monthname + " " + Hijriah.year + " H";
    }
    static String net(LocalDate d) {
        int n = Melderio.getNeptuDino(hari(d)), m = Melderio.getNeptuPasar(pas(d));
        return hari(d) + " (" + n + ") + " + pas(d) + " (" + m + ") = " + (n + m);
    }
    static String haul(LocalDate death) { // first day after today with the same Hijri day and month
        // The regex strips the trailing year and " H", so only day and month are matched; the
        // space added after them stops a month name from matching a longer name that begins with
        // it.
        String h = hij(death).replaceAll(" \\d+ H$", "");
        LocalDate x = TODAY.plusDays(1);
        while (!hij(x).startsWith(h + " ")) x = x.plusDays(1);
        return date(x) + " / " + hij(x).replace(" H", "") + " (" + hari(x) + " " + pas(x) + ")";
    }

    SectionFragment tab(int i) { return a.mSectionsPagerAdapter.pages.get(i); }
    String row(int tab, int i, int id) {
        View v = tab(tab).mListView.getAdapter().getView(i, null, tab(tab).mListView);
        return ((TextView) v.findViewById(id)).getText().toString();
    }
    DateInputDialog open(int tab) {
        tab(tab).rootView.findViewById(R.id.btnTanggal).performClick();
        return (DateInputDialog) ShadowDialog.getLatestDialog();
    }
    void pick(int tab, LocalDate d) { pick(tab, d.getDayOfMonth(), d.getMonthValue(), d.getYear()); }
    void pick(int tab, int d, int m, int y) {
        DateInputDialog dlg = open(tab);
        dlg.daySpinner.setSelection(d - 1);
        dlg.monthSpinner.setSelection(m - 1);
        // Spinner positions are zero-based, with days counted from 1 and years from 1900, so 17
        // Aug 1945 selects positions 16, 7 and 45.
        dlg.yearSpinner.setSelection(y - 1900);
        dlg.findViewById(R.id.btnSearch).performClick();
        assertFalse(dlg.isShowing());
    }
    void checkTab1(LocalDate d, int adjust) {
        assertEquals(date(d), ((TextView) tab(0).rootView.findViewById(R.id.txtTanggal)).getText().toString());
        // The expected rows are the date, the Hijri date shifted by adjust days, the weton, the
        // neptu sum, and for after maghrib the next day's Hijri date and neptu.
        String[] want = {date(d), hij(d.plusDays(adjust)), hari(d) + " " + pas(d), net(d),
                hij(d.plusDays(adjust + 1)) + "\n" + net(d.plusDays(1))};
        for (int i = 0; i < 5; i++) assertEquals(want[i], row(0, i, R.id.rowvalue));
    }

    @Test public void firstTabShowsTodaysWetonAndHijriDate() {
        assertEquals(3, a.mSectionsPagerAdapter.pages.size());
        String[] labels = {"Masehi", "Hijirah", "Melderio", "Neptu", "Setelah Maghrib"};
        for (int i = 0; i < 5; i++) assertEquals(labels[i], row(0, i, R.id.rowtitle));
        checkTab1(TODAY, 0);
        // stbMasehi is the text that sharing sends for this tab, so it must begin with the same
        // date and Hijri lines.
        assertTrue(a.stbMasehi.startsWith("Masehi: " + date(TODAY) + "\nHijirah: " + hij(TODAY)));
    }

    @Test public void watakTabReadsPrimbonForPickedDate() {
        // 17 Aug 1945 gives neptu 6 + 5 = 11, so the text must end with the primbon_6_5 resource.
        pick(1, 17, 8, 1945);
        String want = "Watak kelahiran Jum'at (6) + Legi (5) = 11:\n\n" + a.getString(R.string.primbon_6_5);
        assertEquals(want, tab(1).txtText.getText().toString());
        assertEquals(want, a.stbWatak);
    }

    @Test public void haulTabListsMemorialDaysAndNextHaul() {
        LocalDate death = LocalDate.of(2020, 1, 1);
        pick(2, death);
        assertEquals(date(death), row(2, 0, R.id.rowvalue));
        int[] n = {7, 40, 100, 1000};
        for (int i = 0; i < 4; i++) {
            // Day n counts the death day as day 1, so day 7 after a death on 1 Jan 2020 is 7 Jan.
            LocalDate x = death.plusDays(n[i] - 1);
            assertEquals("Hari ke-" + n[i], row(2, i + 1, R.id.rowtitle));
            assertEquals(hari(x) + " " + pas(x) + ", " + date(x) + "\n" + hij(x), row(2, i + 1, R.id.rowvalue));
        }
        assertEquals(haul(death), row(2, 5, R.id.rowvalue));
    }

    @Test public void haulIsTheNextOneThisYearOrNext() {
        for (int off : new int[] {20, -20}) // anniversary still ahead / already passed
            for (int k = 1; k <= 33; k += 4) { // died k Hijri years ago
                // Going back k Hijri years plus off days puts the anniversary about 20 days after
                // today or 20 days before it.
                LocalDate death = TODAY.plusDays(off - Math.round(k * 354.367));
                if (hij(death).startsWith("30 ")) continue;
                pick(2, death);
                assertEquals(death.toString(), haul(death), row(2, 5, R.id.rowvalue));
            }
    }

    @Test public void dateDialogAppliesOrCancels() {
        DateInputDialog dlg = open(0);
        assertTrue(dlg.isShowing());
        assertEquals("Agustus", dlg.monthSpinner.getAdapter().getItem(7));
        // The dialog opens on today: the year position plus 1900 and the month and day positions
        // plus one rebuild today's ISO date.
        assertEquals(TODAY.toString(), (dlg.yearSpinner.getSelectedItemPosition() + 1900) + "-" + String.format("%02d-%02d",
                dlg.monthSpinner.getSelectedItemPosition() + 1, dlg.daySpinner.getSelectedItemPosition() + 1));
        // This position always differs from today's day, which is day minus one, so the cancel is
        // the only thing that keeps the first tab on today.
        dlg.daySpinner.setSelection(TODAY.getDayOfMonth() % 28);
        dlg.findViewById(R.id.btnBatal).performClick();
        assertFalse(dlg.isShowing());
        checkTab1(TODAY, 0);
        pick(0, 17, 8, 2020); // Melderio row 19 (2020 + 15) % 28, August: Senin
        checkTab1(LocalDate.of(2020, 8, 17), 0);
        pick(0, 31, 4, 2023); // April has 30 days: the calendar rolls it to 1 Mei
        checkTab1(LocalDate.of(2023, 5, 1), 0);
    }

    @Test public void setelahMaghribRollsOverMonthAndYear() {
        // These dates sit at month ends, at the end of February in a common and a leap year, and
        // at the year end, where the next day in the after-maghrib row must roll over.
        for (String d : new String[] {"2023-12-31", "2023-02-28", "2024-02-28", "2024-02-29", "2023-04-30"}) {
            pick(0, LocalDate.parse(d));
            checkTab1(LocalDate.parse(d), 0);
        }
    }

    @Test public void adjustDayShiftsTheHijriDates() {
        // "x" is not a number, so the rows must show no shift, the same as 0.
        for (String adj : new String[] {"1", "-1", "x"}) {
            PreferenceManager.getDefaultSharedPreferences(a).edit().putString("adjustDay", adj).commit();
            pick(0, 31, 12, 2023);
            checkTab1(LocalDate.of(2023, 12, 31), adj.equals("x") ? 0 : Integer.parseInt(adj));
        }
    }

    @Test public void melderioTablesMatchTheCalendar() {
        // Every day from 1 Mar 1900 through the end of 2099 is compared with the table lookups.
        for (LocalDate d = LocalDate.of(1900, 3, 1); d.getYear() < 2100; d = d.plusDays(1)) {
            int t = d.getDayOfMonth(), m = d.getMonthValue(), y = d.getYear();
            assertEquals(d.toString(), hari(d) + pas(d), Melderio.getDina(t, m, y) + Melderio.getMelderio(t, m, y));
        }
    }

    @Test public void shareSendsSelectedTabAndShowsAdEverySecondTime() {
        ShadowLooper.idleMainLooper(); // the ads stand-in loads the interstitial
        assertNotNull(a.mInterstitialAd);
        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent sent = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(a.stbMasehi, sent.getStringExtra(Intent.EXTRA_TEXT));
        // The first share must show no ad dialog; after switching to the third tab, the second
        // share sends stbHaul and shows the dialog titled Iklan.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        a.tabLayout.getChildAt(2).performClick();
        shadowOf(a).clickMenuItem(R.id.action_share);
        sent = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Tanggal Meninggal: "));
        assertEquals(a.stbHaul, sent.getStringExtra(Intent.EXTRA_TEXT));
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertEquals("Iklan", shadowOf(ad).getTitle().toString());
    }
}
