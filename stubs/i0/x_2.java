// Stand-in for AndroidX's RecyclerView.Adapter (obfuscated i0.x_2): item count a(), row binding
// c(holder, position), holder creation d(parent), and notifyDataSetChanged, which makes every
// RecyclerView showing this adapter bind its rows again.
package i0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class x_2 {
    private final List<RecyclerView> views = new ArrayList<>();

    public abstract int a();

    public abstract void c(U_2 holder, int position);

    public abstract U_2 d(ViewGroup parent);

    public final void notifyDataSetChanged() {
        for (RecyclerView view : new ArrayList<>(views)) view.bindRows();
    }

    /** Called by RecyclerView.setAdapter. */
    public final void attach(RecyclerView view) {
        if (!views.contains(view)) views.add(view);
    }

    /** Called when a RecyclerView takes another adapter. */
    public final void detach(RecyclerView view) {
        views.remove(view);
    }
}
