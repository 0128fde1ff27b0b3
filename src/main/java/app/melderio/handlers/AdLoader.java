/*
 * Starts an interstitial ad load once the ads SDK reports that it has finished initialising. The
 * resulting ad, or null, is stored on this activity through an AdLoadListener that points back
 * here.
 */
package app.melderio.handlers;

import com.telvitor.melderio.MainActivity;
import com.telvitor.melderio.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoader implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        AdRequest.Builder options = new AdRequest.Builder();
        // A builder with no options set, so the request carries no targeting or extras.
        AdRequest adRequest = new AdRequest(options);
        // The load context comes from the static MainActivity.instance, while the ad unit id
        // string comes from this loader's own activity resources; both need to be available when
        // initialisation completes.
        InterstitialAd.load(MainActivity.instance, this.activity.getResources().getString(R.string.xterrestial), adRequest, new AdLoadListener(this));
    }
}
