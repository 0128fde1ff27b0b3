package listeners;

import android.content.Intent;
import android.view.View;

import com.telvitor.melderio.MainActivity;
import com.telvitor.melderio.Pencarian;

/**
 * The search button of the main screen. It opens Pencarian with request code 526, as the
 * action_search menu item does, so an interstitial can show on return.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivityForResult(new Intent(MainActivity.instance, Pencarian.class), 526);
    }
}
