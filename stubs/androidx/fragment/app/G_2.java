// Stand-in for AndroidX's FragmentManager (obfuscated G_2): holds the activity that hosts the
// fragments, pagers and dialogs that are given it.
package androidx.fragment.app;

import android.app.Activity;

public class G_2 {
    private final Activity activity;

    public G_2(Activity activity) {
        this.activity = activity;
    }

    /** The host activity. */
    public Activity getActivity() {
        return activity;
    }
}
