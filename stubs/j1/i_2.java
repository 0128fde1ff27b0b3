// Stand-in for the ads SDK's full-screen ad overlay controller (dead branch: ActionClickListener
// kind 6 only): just the fields that branch touches.
package j1;

import android.app.Activity;

public class i_2 {
    /** Close reason. */
    public int F;
    /** The hosting activity. */
    public Activity a;
}
