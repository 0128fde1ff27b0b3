// Stand-in for the ads SDK's AdRequest: a request built from an AdRequest.Builder, handed to
// AdView.loadAd (banner) and InterstitialAd.load.
package com.google.android.gms.ads;

public class AdRequest {
    public final Builder options;
    /** When the request was made (System.currentTimeMillis). */
    public final long createdAt;

    public AdRequest(Builder options) {
        this.options = options;
        this.createdAt = System.currentTimeMillis();
    }

    /** Stand-in for the ads SDK's AdRequest.Builder: holds the options an AdRequest is built from. */
    public static class Builder {
    }
}
