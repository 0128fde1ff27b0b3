// Stand-in for the ads SDK's MobileAds: initialize(context, callback) initialises once and calls the
// callback back on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static Context appContext;

    public static void initialize(Context context, OnInitializationCompleteListener callback) {
        synchronized (MobileAds.class) {
            if (appContext == null && context != null) {
                Context app = context.getApplicationContext();
                appContext = app != null ? app : context;
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onInitializationComplete);
        }
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
