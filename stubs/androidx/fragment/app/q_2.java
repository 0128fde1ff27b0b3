// Stand-in for AndroidX's Fragment (obfuscated q_2): an arguments bundle, a host activity given
// by whoever shows it (the ViewPager stand-in), and the view factory A (onCreateView).
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class q_2 {
    /** The arguments bundle; null until setArguments. */
    public Bundle q;
    private Activity host;

    public q_2() {
    }

    public void setArguments(Bundle args) {
        q = args;
    }

    /** Gives the fragment its host activity; called before A. */
    public void attachHost(Activity activity) {
        host = activity;
    }

    /** The host's resources (getResources). */
    public Resources q() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host.getResources();
    }

    /** Builds the fragment's view (onCreateView); a fragment without a view returns null. */
    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
