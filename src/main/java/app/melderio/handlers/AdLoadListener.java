package app.melderio.handlers;

import android.util.Log;

import adrequest.LoadError;
import interstitial.AdListenerBase;
import interstitial.InterstitialHandle;

/**
 * Keeps the activity's interstitialAd equal to the last load result: set on success, cleared on
 * failure so an older ad is not kept.
 */
public final class AdLoadListener extends AdListenerBase {
    public final AdLoader owner;

    public AdLoadListener(AdLoader owner2) {
        this.owner = owner2;
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        this.owner.activity.mInterstitialAd = (InterstitialHandle) interstitialAd;
        Log.i("HP", "onAdLoaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadError loadAdError) {
        Log.d("HP", loadAdError.toString());
        this.owner.activity.mInterstitialAd = null;
    }
}
