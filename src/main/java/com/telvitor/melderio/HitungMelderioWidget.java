package com.telvitor.melderio;

import app.melderio.handlers.MelderioCalculator;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.Objects;

public class HitungMelderioWidget extends AppWidgetProvider {
    public PendingIntent alarmIntent = null;
    public final static ComponentName widgetComponent = new ComponentName(
            "com.telvitor.melderio",
            "com.telvitor.melderio.HitungMelderioWidget");
    /**
     * Static copy of the adjustDay pref, read again at the start of every buildWordInfo.
     */
    public static int adjustDay = 0;

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager,
                                     int[] appWidgetIds, String detail, String dateText) {
        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.widget_word);

        // Colors are stored as strings. An unparsable value gives 0, which is a fully transparent
        // color.
        int warnaisi = readIntPref(context,"warnaisiPref",Color.BLACK);
        int warnajudul = readIntPref(context,"warnajudulPref",Color.BLACK);

        views.setTextViewText(R.id.word_title, dateText);
        views.setTextViewText(R.id.definition, detail);
        views.setTextColor(R.id.word_title, warnajudul);
        views.setTextColor(R.id.definition, warnaisi);
        // A full update replaces the views the host keeps, so it carries onUpdate's click targets too.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
                new Intent("com.telvitor.melderio.CLICK").setComponent(widgetComponent),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widget, pendingIntent);
        views.setOnClickPendingIntent(R.id.definition, pendingIntent);
        views.setOnClickPendingIntent(R.id.word_title, pendingIntent);
        // update each of the widgets
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    /**
     * Returns {detail, dateText}, and callers index 0 and 1.
     */
    public static String[] buildWordInfo(Context context) {
        adjustDay = readIntPref(context,"adjustDay",0);
        // Setelah jam 18 tampilan menjadi weton hari berikutnya.
        Calendar c = Calendar.getInstance();
        int year1 = c.get(Calendar.YEAR);
        int month1 = c.get(Calendar.MONTH);
        int day1 = c.get(Calendar.DATE);

        String[] months = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli", "Agustus",
                "September", "Oktober", "November", "Desember"};
        // dateText is taken before the evening shift, so it shows today's date even when the weton
        // is for tomorrow.
        String dateText = day1 + " " + months[month1] + " " + year1;

        // Hours 19 to 23 move to the next day, while 18:xx still counts as today.
        if (c.get(Calendar.HOUR_OF_DAY) > 18) {
            c.add(Calendar.DATE, 1);
            year1 = c.get(Calendar.YEAR);
            month1 = c.get(Calendar.MONTH);
            day1 = c.get(Calendar.DATE);
        }
        // Untuk MelderioCalculator.getMelderio() month mulai dari 1
        int monthNumber = month1 + 1;
        // Calculator state is static, and these fields are overwritten on every call.
        MelderioCalculator.masehiDay = day1;
        MelderioCalculator.masehiMonth = monthNumber;
        MelderioCalculator.masehiYear = year1;
        String detail = MelderioCalculator.getMelderio(day1, monthNumber, year1);

        // Tanggal hijriah digeser sesuai pengaturan adjustDay
        if (adjustDay != 0) {
            // The shift adds to a date that may already be advanced. At 20:00 with adjustDay -1,
            // the Hijri date is computed for today.
            c.add(Calendar.DATE, adjustDay);
            year1 = c.get(Calendar.YEAR);
            month1 = c.get(Calendar.MONTH);
            day1 = c.get(Calendar.DATE);
        }
        // Like getMelderio, this takes a 1-based month. The results are read back from static
        // fields.
        MelderioCalculator.toHijri(year1, month1 + 1, day1);
        detail = MelderioCalculator.resultDay + " " + MelderioCalculator.resultMonthName + " "
                + MelderioCalculator.resultYear + " H" + "\n\n" + detail;

        return new String[]{detail, dateText};
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Perform this loop procedure for each App Widget that belongs to this provider
        for (int appWidgetId : appWidgetIds) {
            // intent to call the broadcast, sent to this receiver by name
            Intent intent = new Intent("com.telvitor.melderio.CLICK").setComponent(widgetComponent);
            // All widgets share request code 0 and the same action, so they share one
            // PendingIntent. FLAG_CANCEL_CURRENT replaces it on each pass.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            //Create a RemoteViews interface
            RemoteViews views = new RemoteViews(context.getPackageName(),
                    R.layout.widget_word);
            views.setOnClickPendingIntent(R.id.widget, pendingIntent);
            views.setOnClickPendingIntent(R.id.definition, pendingIntent);
            views.setOnClickPendingIntent(R.id.word_title, pendingIntent);
            // Each iteration updates every id with click targets only. The text is set by
            // updateWidget below.
            appWidgetManager.updateAppWidget(appWidgetIds, views);

        }
        String[] ires = buildWordInfo(context);

        // Instruct the widget manager to update the widget
        updateWidget(context, appWidgetManager, appWidgetIds,
                ires[0], ires[1]);

        //---Starting alarm to update the widget every minute---
        AlarmManager alarmManager = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);

        // Create a Calendar object
        Calendar updateTime = Calendar.getInstance();
        // Set the schedule time to about every 1 minute since the
        // beginning of the hour
        updateTime.set(Calendar.MINUTE, 0);
        updateTime.set(Calendar.SECOND, 0);
        updateTime.set(Calendar.MILLISECOND, 0);

        // Create an intent that points to MyService
        Intent intent = new Intent(context, MyService.class);

        // Created once per provider instance and reused on later calls to the same instance.
        if (alarmIntent == null)
            alarmIntent = PendingIntent.getService(
                    context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Set inexact alarm
        alarmManager.setRepeating(AlarmManager.RTC,
                updateTime.getTime().getTime(),
                1 * 60 * 1000, // set repeating every 1 minute
                alarmIntent);
    }

    /**
     * Returns defaultval when the key is missing, but 0 when the stored string does not parse.
     */
    public static int readIntPref(Context context, String pref, int defaultval) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        try {
			return Integer.parseInt(prefs.getString(pref, defaultval + ""));
        } catch (Exception e) {
            Log.d("Error", Objects.requireNonNull(e.getMessage()));
            return 0;
        }
	}

	@Override  
	public final void onDisabled(Context paramContext)
	{
		// When the last instance is removed
		AlarmManager alarmManager = (AlarmManager)
												paramContext.getSystemService(Context.ALARM_SERVICE);
		// A new instance gets the PendingIntent that onUpdate set, with the same request code and intent.
		if (alarmIntent == null)
			alarmIntent = PendingIntent.getService(paramContext, 0, new Intent(paramContext, MyService.class),
					PendingIntent.FLAG_IMMUTABLE);
		if (alarmManager!=null) {
			alarmManager.cancel(alarmIntent);
		}
	}

	@Override  
	public final void onReceive(Context context,Intent intent)
	{
		// super dispatches the standard widget broadcasts, and the click action is handled in
		// addition.
		super.onReceive(context, intent);  
		// When the widget is clicked, refresh its content
		if (Objects.equals(intent.getAction(), "com.telvitor.melderio.CLICK"))
		{
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);  
			// The click broadcast carries no widget ids, so they are looked up by component.
			int ids[] = appWidgetManager.getAppWidgetIds(widgetComponent);

            String[] ires = buildWordInfo(context);
			updateWidget(context, appWidgetManager, ids, ires[0], ires[1]);
        }
	}

}
