package app.melderio.handlers;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.telvitor.melderio.MainActivity;
import com.telvitor.melderio.SettingsActivity;

/**
 * which 0 opens the user page. Any other value opens settings with request code 527, so the result
 * comes back under that code.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity2, int which2) {
        this.which = which2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = this.activity;
        switch (this.which) {
            case 0:
                Typeface font = MainActivity.typeface;
                mainActivity.openUserPage();
                return;
            default:
                mainActivity.startActivityForResult(new Intent(MainActivity.instance, SettingsActivity.class), 527);
                return;
        }
    }
}
