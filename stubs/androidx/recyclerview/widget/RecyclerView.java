// Stand-in for AndroidX's RecyclerView: a scrolling vertical list of its adapter's rows.
// Each row's holder is made with onCreateViewHolder(parent) and bound with
// onBindViewHolder(holder, position); a data change (Adapter.notifyDataSetChanged) binds the rows
// again, reusing the holders it already has.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) adapter.detach(this);
        adapter = newAdapter;
        holders.clear();
        rows.removeAllViews();
        if (adapter != null) {
            adapter.attach(this);
            bindRows();
        }
    }

    /** Binds every item of the adapter to a row, adding and removing rows to match its count. */
    public void bindRows() {
        if (adapter == null) return;
        int count = adapter.getItemCount();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            rows.removeViewAt(rows.getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder;
            if (i < holders.size()) {
                holder = holders.get(i);
            } else {
                holder = adapter.onCreateViewHolder(rows);
                holders.add(holder);
                rows.addView(holder.itemView);
            }
            adapter.onBindViewHolder(holder, i);
        }
    }

    /** Holds one row's view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
    }

    /**
     * The rows' adapter: item count, row binding, holder creation, and notifyDataSetChanged, which
     * makes every RecyclerView showing this adapter bind its rows again.
     */
    public abstract static class Adapter {
        private final List<RecyclerView> views = new ArrayList<>();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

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
}
