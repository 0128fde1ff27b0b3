package app.melderio.handlers;

import com.telvitor.melderio.ActivityUser;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Running this action only reads ActivityUser.instance; nothing else changes.
 */
public final class UserActivityCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        ActivityUser activity = ActivityUser.instance;
    }
}
