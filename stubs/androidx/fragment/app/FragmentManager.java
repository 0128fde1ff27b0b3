// Stand-in for AndroidX's FragmentManager: holds the activity that hosts the fragments, pagers and
// dialogs that are given it.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    /** The host activity. */
    public Activity getActivity() {
        return activity;
    }
}
