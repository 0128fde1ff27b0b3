/*
 * Ads-initialisation listener for callers that need no follow-up once the SDK is ready.
 */
package app.melderio.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Running this action changes nothing.
 */
public final class DoNothingCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
