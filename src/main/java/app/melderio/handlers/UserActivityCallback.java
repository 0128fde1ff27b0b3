package app.melderio.handlers;

import actions.ActionCallback;

/**
 * Running this action changes nothing.
 */
public final class UserActivityCallback implements ActionCallback {
    @Override
    public final void onAction() {
    }
}
