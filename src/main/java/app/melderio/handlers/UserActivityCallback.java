package app.melderio.handlers;

import com.telvitor.melderio.ActivityUser;

import actions.ActionCallback;

/**
 * Running this action only reads ActivityUser.instance; nothing else changes.
 */
public final class UserActivityCallback implements ActionCallback {
    @Override
    public final void onAction() {
        ActivityUser activity = ActivityUser.instance;
    }
}
