package app.melderio.handlers;

import actions.ActionCallback;

/**
 * Running this action only reads which; nothing changes.
 */
public final class DoNothingCallback implements ActionCallback {
    public final int which;

    public DoNothingCallback(int which2) {
        this.which = which2;
    }

    @Override
    public final void onAction() {
        int mode = this.which;
    }

    private void doNothingFirst() {
    }

    private void doNothingSecond() {
    }
}
