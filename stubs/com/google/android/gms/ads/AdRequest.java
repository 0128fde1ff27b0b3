// Stand-in for the ads SDK's AdRequest: a request built from an AdRequest.Builder, handed to
// AdView.loadAd (banner) and InterstitialAd.load.
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder options;

    public AdRequest(Builder options) {
        this.options = options;
    }

    /** Stand-in for the ads SDK's AdRequest.Builder: what an AdRequest is built from; the app sets no options. */
    public static class Builder {
    }
}
