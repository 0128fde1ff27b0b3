package com.telvitor.melderio;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the widget's repeating alarm. Each start refreshes every placed widget the same way
 * a click on the widget does, then the service stops.
 */
public class MyService extends Service {

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] ids = appWidgetManager.getAppWidgetIds(HitungMelderioWidget.widgetComponent);

        String[] ires = HitungMelderioWidget.buildWordInfo(this);
        HitungMelderioWidget.updateWidget(this, appWidgetManager, ids, ires[0], ires[1]);

        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
