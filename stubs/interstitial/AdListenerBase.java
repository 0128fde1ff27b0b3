// Stand-in for the ads SDK's InterstitialAdLoadCallback: told whether an interstitial loaded.
package interstitial;

import adrequest.LoadError;

public abstract class AdListenerBase {
    /** Called on the main thread with the loaded InterstitialHandle. */
    public abstract void onAdLoaded(Object ad);

    /** Called on the main thread when nothing could be loaded. */
    public abstract void onAdFailedToLoad(LoadError error);
}
