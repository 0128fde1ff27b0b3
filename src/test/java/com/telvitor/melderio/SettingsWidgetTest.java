/*
 * Tests the settings screen and the home-screen widget under Robolectric's AppWidgetManager, with
 * the default time zone moved so that the local hour is known. Settings writes colours and a day
 * shift to the default shared preferences, then refreshes the widget and MainActivity's first tab.
 * The widget test seeds those preferences and checks the texts, colours, repeating alarm, tap
 * broadcast, refresh by MyService and alarm cancelling. The static HitungMelderioWidget.adjustDay
 * is reset before each test and the zone restored after, because both outlive a single test.
 */
package com.telvitor.melderio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.melderio.handlers.ResultItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** Widget settings and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class SettingsWidgetTest {
    /**
     * The original default zone, put back after each test because localHour changes it for the
     * whole process.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager awm = shadowOf(AppWidgetManager.getInstance(ctx));

    @Before
    public void freshShift() {
        // adjustDay is static, so a shift set by one test would otherwise carry into the next.
        HitungMelderioWidget.adjustDay = 0;
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Picks a default time zone in which it is now hour:30 local time. */
    private static void localHour(int hour) {
        // Offset in minutes that puts local time at hour:30: the target minute of the day minus
        // the current UTC minute of the day, taken mod 1440. At 05:10 UTC with hour 12, 750 minus
        // 310 gives 440, which is GMT+07:20.
        int off = Math.floorMod(hour * 60 + 30 - (int) (System.currentTimeMillis() / 60000 % 1440), 1440);
        // Offsets over 12 hours go the other way, keeping the zone between GMT-11:59 and
        // GMT+12:00; 800 becomes -640, which is GMT-10:40. Aiming at half past leaves time before
        // the hour changes mid-test.
        if (off > 720) off -= 1440;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%c%02d:%02d",
                off < 0 ? '-' : '+', Math.abs(off) / 60, Math.abs(off) % 60)));
    }

    /** Today's date plus days: {"d Month yyyy", "Hijri date", "pasaran"}. */
    private static String[] day(int days) {
        // Calendar uses the default zone, so the date follows the zone that localHour set.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        int d = c.get(Calendar.DATE), m = c.get(Calendar.MONTH) + 1, y = c.get(Calendar.YEAR);
        Hijriah.GregorianToIslamic(y, m, d);
        // Index 0 is the widget's date line, index 1 the Hijri text and index 2 the pasaran.
        return new String[] {d + " " + Melderio.namabulan[m - 1] + " " + y,
                Hijriah.day + " " + Hijriah.monthname + " " + Hijriah.year + " H", Melderio.getMelderio(d, m, y)};
    }

    private static TextView text(View widget, int id) {
        return widget.findViewById(id);
    }

    private static void pick(int viewId, Activity a, int item) {
        a.findViewById(viewId).performClick();
        // clickOnItem chooses the list entry at the given index in the latest alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingsStoreColoursAndShiftAndRefreshWidgetAndTabs() {
        // At 12:30 local time the evening switch to the next day's weton does not apply.
        localHour(12);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The widget exists before the settings change, so that change must update it.
        int id = awm.createWidget(HitungMelderioWidget.class, R.layout.widget_word);
        m.findViewById(R.id.btnSetting).performClick();
        ShadowActivity.IntentForResult open = shadowOf(m).getNextStartedActivityForResult();
        // Settings is opened for a result with request code 527.
        assertEquals(527, open.requestCode);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, open.intent).setup().get();

        pick(R.id.btn_pick_text_color, s, 3); // Merah
        assertEquals("Warna Melderio diperbarui", ShadowToast.getTextOfLatestToast());
        pick(R.id.btn_pick_bg_color, s, 7); // Biru
        assertEquals("Warna Tanggal diperbarui", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.btn_one).performClick();
        ShadowLooper.idleMainLooper();
        // btn_one sets a shift of one day, as the toast reports.
        assertEquals("Hari Digeser: 1", ShadowToast.getTextOfLatestToast());
        View w = awm.getViewFor(id);
        String[] tomorrow = day(1);
        // The shift moves only the Hijri line: the widget shows tomorrow's Hijri date with today's
        // pasaran.
        assertEquals(tomorrow[1] + "\n\n" + day(0)[2], text(w, R.id.definition).getText().toString());

        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(ctx);
        // Colours are stored as the decimal string of the signed ARGB int.
        assertEquals("" + 0xFFF44336, p.getString("warnajudulPref", null));
        assertEquals("" + 0xFF2196F3, p.getString("warnaisiPref", null));
        assertEquals("1", p.getString("adjustDay", null));
        assertEquals(0xFFF44336, text(w, R.id.word_title).getCurrentTextColor());
        assertEquals(0xFF2196F3, text(w, R.id.definition).getCurrentTextColor());

        ((ViewGroup) s.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // Clicking the toolbar's first child, taken as the navigation button, finishes the
        // settings screen.
        assertTrue(s.isFinishing());
        // The returned result makes MainActivity refresh its first tab, and the tab's second item
        // must show the shifted Hijri date.
        shadowOf(m).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        ResultItem hijri = (ResultItem) m.mSectionsPagerAdapter.pages.get(0).mListView.getAdapter().getItem(1);
        assertEquals(tomorrow[1], hijri.value);
    }

    @Test
    public void widgetShowsWetonSetsAlarmRefreshesOnTapAndServiceAndCancels() {
        // At 18:30 local time the weton is still today's.
        localHour(18);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(ctx);
        // commit writes synchronously, so the widget created next reads these values; a shift of
        // -1 puts yesterday's Hijri date on the definition line.
        p.edit().putString("warnajudulPref", "" + 0xFF4CAF50).putString("adjustDay", "-1").commit();
        int id = awm.createWidget(HitungMelderioWidget.class, R.layout.widget_word);
        View w = awm.getViewFor(id);
        String[] yesterday = day(-1), today = day(0), next = day(1);
        assertEquals(today[0], text(w, R.id.word_title).getText().toString());
        assertEquals(yesterday[1] + "\n\n" + today[2], text(w, R.id.definition).getText().toString());
        assertEquals(0xFF4CAF50, text(w, R.id.word_title).getCurrentTextColor());
        // No warnaisiPref is set, so the definition text is black.
        assertEquals(0xFF000000, text(w, R.id.definition).getCurrentTextColor());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The widget schedules an alarm that repeats every minute and starts MyService.
        assertEquals(60000, alarm.getIntervalMs());
        assertEquals(MyService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // After 18:59 the weton is the next day's; the date line stays today's. The host builds
        // the widget anew from the views it keeps, and the tap is a broadcast to the widget itself.
        localHour(19);
        // At 19:30 the host rebuilds the widget from the views it keeps, so the new hour shows on
        // the fresh view.
        awm.reconstructWidgetViewAsIfPhoneWasRotated(id);
        w = awm.getViewFor(id);
        w.findViewById(R.id.word_title).performClick();
        ShadowLooper.idleMainLooper();
        // The tap broadcast is addressed to the widget class itself.
        assertEquals(new ComponentName(ctx, HitungMelderioWidget.class),
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getComponent());
        assertEquals(today[0], text(w, R.id.word_title).getText().toString());
        // At 19:30 both lines move on a day: with the -1 shift the Hijri line now shows today's
        // date, and the pasaran is tomorrow's.
        assertEquals(today[1] + "\n\n" + next[2], text(w, R.id.definition).getText().toString());

        p.edit().putString("warnaisiPref", "" + 0xFFFF9800).commit();
        // startCommand runs MyService once; it applies the new text colour to the widget and stops
        // itself.
        MyService svc = Robolectric.buildService(MyService.class).create().startCommand(0, 1).get();
        assertEquals(0xFFFF9800, text(w, R.id.definition).getCurrentTextColor());
        assertTrue(shadowOf(svc).isStoppedBySelf());

        // The host sends DISABLED to the manifest's receiver, a new object.
        ctx.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED)
                .setComponent(new ComponentName(ctx, HitungMelderioWidget.class)));
        ShadowLooper.idleMainLooper();
        // Disabling the widget cancels the repeating alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
