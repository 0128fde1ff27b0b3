// Stand-in for AndroidX's Fragment: an arguments bundle, a host activity given by whoever shows it
// (the ViewPager stand-in), and the view factory onCreateView.
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The arguments bundle; null until setArguments. */
    public Bundle mArguments;
    private Activity host;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    /** Gives the fragment its host activity; called before onCreateView. */
    public void attachHost(Activity activity) {
        host = activity;
    }

    /** The host's resources. */
    public Resources getResources() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host.getResources();
    }

    /** Builds the fragment's view; a fragment without a view returns null. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
