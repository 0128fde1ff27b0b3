// Stand-in for appcompat's AppCompatActivity: a plain framework Activity whose getSupportActionBar()
// drives the framework action bar and whose getSupportFragmentManager() is the activity's fragment
// manager.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private FragmentManager fragmentManager;
    private ActionBarWrapper actionBar;

    /** The support action bar: a wrapper that is a no-op when the window has no action bar. */
    public ActionBarWrapper getSupportActionBar() {
        if (actionBar == null) actionBar = new ActionBarWrapper(this);
        return actionBar;
    }

    /** The fragment manager, one per activity; dialogs find their host activity through it. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }

    /** The action bar as the activities call it; looks the framework bar up on every call. */
    public static final class ActionBarWrapper {
        private final Activity activity;

        ActionBarWrapper(Activity activity) {
            this.activity = activity;
        }

        /** Shows or hides the up arrow. */
        public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        /** Makes the home button clickable or not, and the bar visible. */
        public void setHomeButtonEnabled(boolean enabled) {
            ActionBar bar = activity.getActionBar();
            if (bar == null) return;
            bar.setHomeButtonEnabled(enabled);
            bar.show();
        }
    }
}
