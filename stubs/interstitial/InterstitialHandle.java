// Stand-in for the ads SDK's InterstitialAd: load() delivers a handle on the main thread, and
// show() opens a plain framework dialog in place of a full-screen ad.
package interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestSpec;
import adrequest.LoadError;

public class InterstitialHandle {
    public final String adUnitId;
    public final AdRequestSpec request;

    public InterstitialHandle(String adUnitId, AdRequestSpec request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request, AdListenerBase listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null || adUnitId == null || adUnitId.isEmpty() || request == null) {
            final LoadError error = new LoadError(1, context == null ? "No context"
                    : request == null ? "No ad request" : "Invalid ad unit id");
            main.post(() -> listener.onAdFailedToLoad(error));
            return;
        }
        final InterstitialHandle handle = new InterstitialHandle(adUnitId, request);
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
