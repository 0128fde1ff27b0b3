// Stand-in for the ads SDK's InterstitialAdLoadCallback: told whether an interstitial loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** Called on the main thread with the loaded InterstitialAd. */
    public abstract void onAdLoaded(InterstitialAd ad);

    /** Called on the main thread when nothing could be loaded. */
    public abstract void onAdFailedToLoad(LoadAdError error);
}
