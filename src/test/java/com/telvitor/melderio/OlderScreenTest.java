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
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 16 and 17: HitungMelderio with the system date picker, and Perhitungan started from it. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreenTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts HitungMelderio and picks 17 August 1945 (Jum'at Legi) in the date picker. */
    private static HitungMelderio pick17August1945() {
        HitungMelderio a = Robolectric.buildActivity(HitungMelderio.class).setup().get();
        a.findViewById(R.id.pickDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(1945, 7, 17);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void pickedDateShowsWetonHijriPrimbonAndShare() {
        HitungMelderio a = pick17August1945();
        assertEquals(DayOfWeek.FRIDAY, LocalDate.of(1945, 8, 17).getDayOfWeek());
        assertEquals("17 Agustus 1945", text(a, R.id.dateDisplay));
        assertEquals("Hari: Jum'at (6)\nMelderio: Legi (5)\nNeptu: 11", text(a, R.id.showMelderio));
        assertEquals("Setelah Maghrib:\nHari: Sabtu (9)\nMelderio: Pahing (9)\nNeptu: 18", text(a, R.id.showMelderio2));
        Hijriah.GregorianToIslamic(1945, 8, 17);
        assertEquals("Hijriah: " + Hijriah.day + " " + Hijriah.monthname + " " + Hijriah.year, text(a, R.id.showHijriah));

        a.findViewById(R.id.primbon).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getString(R.string.primbon_6_5), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());

        shadowOf(a).clickMenuItem(R.id.share);
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(a, R.id.dateDisplay) + "\n" + text(a, R.id.showHijriah) + "\n" + text(a, R.id.showMelderio)
                + "\n" + text(a, R.id.showMelderio2), share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(a).clickMenuItem(R.id.showabout);
        assertEquals(About.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(a).clickMenuItem(R.id.quit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void perhitunganCountsDaysAndPendakFromPickedDate() {
        HitungMelderio h = pick17August1945();
        h.findViewById(R.id.perhitungan).performClick();
        Intent start = shadowOf(h).getNextStartedActivity();
        assertEquals(Perhitungan.class.getName(), start.getComponent().getClassName());
        Perhitungan p = Robolectric.buildActivity(Perhitungan.class, start).setup().get();

        int[] ids = {R.id.harih, R.id.hari7, R.id.hari40, R.id.hari100, R.id.hari1000};
        int[] after = {0, 6, 39, 99, 999};
        for (int i = 0; i < ids.length; i++) {
            LocalDate d = LocalDate.of(1945, 8, 17).plusDays(after[i]);
            Hijriah.GregorianToIslamic(d.getYear(), d.getMonthValue(), d.getDayOfMonth());
            assertEquals(Melderio.dina[d.getDayOfWeek().getValue() % 7 + 1] + " " + Melderio.melderio[after[i] % 5 + 1]
                    + ", " + d.getDayOfMonth() + " " + Melderio.namabulan[d.getMonthValue() - 1] + " " + d.getYear()
                    + "\n" + Hijriah.day + " " + Hijriah.monthname + " " + Hijriah.year + " H", text(p, ids[i]));
        }
        Tanggal base = new Tanggal(17, 8, 1945), pendak = new Tanggal(17, 8, Calendar.getInstance().get(Calendar.YEAR));
        assertEquals(Hijriah.getPendak(base, pendak), text(p, R.id.Pendak1));
        pendak.shiftTanggal(0, 0, 360);
        assertEquals(Hijriah.getPendak(base, pendak), text(p, R.id.Pendak2));

        shadowOf(p).clickMenuItem(R.id.share2);
        Intent share = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hasil Perhitungan Hari " + text(p, R.id.harih), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nPendak Berikutnya: " + text(p, R.id.Pendak2)));
        shadowOf(p).clickMenuItem(R.id.quit);
        assertTrue(p.isFinishing());
    }
}
