/*
 * Records the outcome of an interstitial ad load on the owning AdLoader's MainActivity. After each
 * load attempt, the activity's mInterstitialAd holds either the loaded ad or null, so code that
 * reads it has to check for null before use.
 */
package app.melderio.handlers;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final AdLoader owner;

    public AdLoadListener(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        this.owner.activity.mInterstitialAd = interstitialAd;
        Log.i("HP", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("HP", loadAdError.toString());
        // Clearing the field on failure means an ad kept from an earlier successful load is
        // dropped, not reused.
        this.owner.activity.mInterstitialAd = null;
    }
}
