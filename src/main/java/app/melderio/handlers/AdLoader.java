package app.melderio.handlers;

import com.telvitor.melderio.MainActivity;
import com.telvitor.melderio.R;

import actions.ActionCallback;
import adrequest.AdRequestSpec;
import interstitial.InterstitialHandle;
import options.OptionsBuilder;

/**
 * Starts an interstitial load. The result arrives later through AdLoadListener, which writes it
 * onto this.activity, while the load itself uses MainActivity.instance as context.
 */
public final class AdLoader implements ActionCallback {
    public final MainActivity activity;

    public AdLoader(MainActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onAction() {
        OptionsBuilder options = new OptionsBuilder(13);
        AdRequestSpec adRequest = new AdRequestSpec(options);
        InterstitialHandle.load(MainActivity.instance, this.activity.getResources().getString(R.string.xterrestial), adRequest, new AdLoadListener(this));
    }
}
