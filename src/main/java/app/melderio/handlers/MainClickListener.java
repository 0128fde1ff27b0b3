/*
 * Handles two MainActivity buttons, chosen by which. Code 0 opens the user page. Any other code
 * starts SettingsActivity for a result, so MainActivity gets the outcome back with request code
 * 527.
 */
package app.melderio.handlers;

import android.content.Intent;
import android.view.View;

import com.telvitor.melderio.MainActivity;
import com.telvitor.melderio.SettingsActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        switch (this.which) {
            case 0:
                mainActivity.openUserPage();
                return;
            default:
                // 527 is the request code that the returned result is tagged with.
                mainActivity.startActivityForResult(new Intent(MainActivity.instance, SettingsActivity.class), 527);
                return;
        }
    }
}
