/*
 * Drives HitungMelderio and Perhitungan under Robolectric and checks what they show against values
 * worked out separately. The pick helper sets a date through the system date picker and lets the
 * main looper run, so each test starts from a screen that already shows that date. The first test
 * checks the weton, the after-Maghrib weton, the Hijri line, the primbon dialog and the menu
 * actions. The second starts Perhitungan from the picked date and compares each memorial day with
 * rows built from the MainScreenTest helpers, finding the expected Pendak by walking forward one
 * day at a time.
 */
package com.telvitor.melderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** HitungMelderio with the system date picker, and Perhitungan started from it. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreenTest {

    /**
     * Reads the shown text of a view by id; the cast throws if the id names a view that is not a
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts HitungMelderio and picks the date in the date picker. */
    private static HitungMelderio pick(LocalDate d) {
        HitungMelderio a = Robolectric.buildActivity(HitungMelderio.class).setup().get();
        // Clicking pickDate opens the date picker, which the next line takes as the latest dialog
        // shown.
        a.findViewById(R.id.pickDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run 0 to 11, so the java.time month is lowered by one; August 1945 is
        // passed as month 7.
        dialog.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click, so the views are updated before the caller
        // reads them.
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void pickedDateShowsWetonHijriPrimbonAndShare() {
        HitungMelderio a = pick(LocalDate.of(1945, 8, 17));
        // Guards the expected text: 17 August 1945 is a Friday, the Jum'at shown on screen.
        assertEquals(DayOfWeek.FRIDAY, LocalDate.of(1945, 8, 17).getDayOfWeek());
        assertEquals("17 Agustus 1945", text(a, R.id.dateDisplay));
        // Neptu is the day value plus the pasaran value: 6 for Jum'at plus 5 for Legi gives 11.
        assertEquals("Hari: Jum'at (6)\nMelderio: Legi (5)\nNeptu: 11", text(a, R.id.showMelderio));
        // After Maghrib the next day's weton applies: Sabtu (9) plus Pahing (9) gives neptu 18.
        assertEquals("Setelah Maghrib:\nHari: Sabtu (9)\nMelderio: Pahing (9)\nNeptu: 18", text(a, R.id.showMelderio2));
        // GregorianToIslamic fills the static fields Hijriah.day, monthname and year, which the
        // next line reads to build the expected Hijri line.
        Hijriah.GregorianToIslamic(1945, 8, 17);
        assertEquals("Hijriah: " + Hijriah.day + " " + Hijriah.monthname + " " + Hijriah.year, text(a, R.id.showHijriah));

        a.findViewById(R.id.primbon).performClick();
        ShadowLooper.idleMainLooper();
        // The primbon message must be the string resource named for day value 6 and pasaran value
        // 5.
        assertEquals(a.getString(R.string.primbon_6_5), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());

        shadowOf(a).clickMenuItem(R.id.share);
        // The share menu starts a chooser, so the text to share sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text joins the date, Hijri, weton and after-Maghrib lines, in that order,
        // with newlines.
        assertEquals(text(a, R.id.dateDisplay) + "\n" + text(a, R.id.showHijriah) + "\n" + text(a, R.id.showMelderio)
                + "\n" + text(a, R.id.showMelderio2), share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(a).clickMenuItem(R.id.showabout);
        assertEquals(About.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(R.id.quit);
        assertTrue(a.isFinishing());
    }

    /** "Jum'at Legi, 17 Agustus 1945\n<Hijri date> H", as Perhitungan shows a day. */
    private static String row(LocalDate d) {
        return MainScreenTest.hari(d) + " " + MainScreenTest.pas(d) + ", " + MainScreenTest.date(d) + "\n" + MainScreenTest.hij(d);
    }

    /** The day with the death's Hijri day and month in the Hijri year that the day base falls in. */
    private static LocalDate pendak(LocalDate death, LocalDate base) {
        // Drops the trailing year and " H" from the death day's Hijri text and appends the base
        // day's year and " H", giving the death's Hijri day and month in the base's Hijri year.
        String want = MainScreenTest.hij(death).replaceAll(" \\d+ H$", "") + MainScreenTest.hij(base).replaceAll(".* (\\d+ H)$", " $1");
        // The first matching day is returned when walking forward from 360 days before the base;
        // because the year part is fixed to the base's Hijri year, a match in an earlier Hijri
        // year cannot be taken.
        LocalDate x = base.minusDays(360);
        while (!MainScreenTest.hij(x).equals(want)) x = x.plusDays(1);
        return x;
    }

    @Test
    public void perhitunganCountsDaysAndPendakFromPickedDate() {
        // In this Gregorian year one of these days and months lies in another Hijri year than today.
        for (LocalDate death : new LocalDate[] {LocalDate.of(2020, 1, 1), LocalDate.of(2020, 12, 31)}) {
            HitungMelderio h = pick(death);
            h.findViewById(R.id.perhitungan).performClick();
            Intent start = shadowOf(h).getNextStartedActivity();
            assertEquals(Perhitungan.class.getName(), start.getComponent().getClassName());
            Perhitungan p = Robolectric.buildActivity(Perhitungan.class, start).setup().get();

            // ids and after are parallel arrays: the day of death is offset 0 and the 7th day is 6
            // days later, and so on; a death on 1 January 2020 puts hari7 on 7 January 2020.
            int[] ids = {R.id.harih, R.id.hari7, R.id.hari40, R.id.hari100, R.id.hari1000};
            int[] after = {0, 6, 39, 99, 999};
            for (int i = 0; i < ids.length; i++) assertEquals(row(death.plusDays(after[i])), text(p, ids[i]));
            // This Hijri year's Pendak, then the one in the Hijri year of 360 days from today.
            assertEquals(row(pendak(death, MainScreenTest.TODAY)), text(p, R.id.Pendak1));
            assertEquals(row(pendak(death, MainScreenTest.TODAY.plusDays(360))), text(p, R.id.Pendak2));
        }
        // The share check uses one fixed date: the subject carries the day-of-death row, and the
        // text must end with the second Pendak row.
        HitungMelderio h = pick(LocalDate.of(1945, 8, 17));
        h.findViewById(R.id.perhitungan).performClick();
        Perhitungan p = Robolectric.buildActivity(Perhitungan.class, shadowOf(h).getNextStartedActivity()).setup().get();
        shadowOf(p).clickMenuItem(R.id.share2);
        Intent share = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hasil Perhitungan Hari " + text(p, R.id.harih), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nPendak Berikutnya: " + text(p, R.id.Pendak2)));
        shadowOf(p).clickMenuItem(R.id.quit);
        // Choosing quit finishes the Perhitungan screen.
        assertTrue(p.isFinishing());
    }
}
