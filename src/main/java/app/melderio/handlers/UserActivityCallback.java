package app.melderio.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * ActivityUser's ads initialisation listener: nothing happens when the ads SDK is ready.
 */
public final class UserActivityCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
