package app.melderio.handlers;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Running this action only reads which; nothing changes.
 */
public final class DoNothingCallback implements OnInitializationCompleteListener {
    public final int which;

    public DoNothingCallback(int which2) {
        this.which = which2;
    }

    @Override
    public final void onInitializationComplete() {
        int mode = this.which;
    }

    private void doNothingFirst() {
    }

    private void doNothingSecond() {
    }
}
