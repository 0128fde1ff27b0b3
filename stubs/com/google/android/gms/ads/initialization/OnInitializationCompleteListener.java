// Stand-in for the ads SDK's OnInitializationCompleteListener: called once MobileAds has initialised.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
