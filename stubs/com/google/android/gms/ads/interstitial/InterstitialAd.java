// Stand-in for the ads SDK's InterstitialAd: load() delivers a handle on the main thread, and
// show() opens a plain framework dialog in place of a full-screen ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public final String adUnitId;
    public final AdRequest request;

    public InterstitialAd(String adUnitId, AdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null || adUnitId == null || adUnitId.isEmpty() || request == null) {
            final LoadAdError error = new LoadAdError(1, context == null ? "No context"
                    : request == null ? "No ad request" : "Invalid ad unit id");
            main.post(() -> listener.onAdFailedToLoad(error));
            return;
        }
        final InterstitialAd handle = new InterstitialAd(adUnitId, request);
        main.post(() -> listener.onAdLoaded(handle));
    }

    /** Opens the stand-in "ad": a dialog titled "Iklan" with one close button. */
    public void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Iklan")
                .setMessage("Iklan layar penuh")
                .setCancelable(true)
                .setPositiveButton("Tutup", null)
                .show();
    }
}
