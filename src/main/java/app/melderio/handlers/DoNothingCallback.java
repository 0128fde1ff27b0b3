package app.melderio.handlers;

import actions.ActionCallback;

/**
 * Running this action changes nothing.
 */
public final class DoNothingCallback implements ActionCallback {
    public final int which;

    public DoNothingCallback(int which) {
        this.which = which;
    }

    @Override
    public final void onAction() {
    }

    private void doNothingFirst() {
    }

    private void doNothingSecond() {
    }
}
