package app.melderio.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Running this action changes nothing.
 */
public final class DoNothingCallback implements OnInitializationCompleteListener {
    public final int which;

    public DoNothingCallback(int which) {
        this.which = which;
    }

    @Override
    public final void onInitializationComplete() {
    }
}
