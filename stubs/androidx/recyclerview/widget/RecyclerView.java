// Stand-in for AndroidX's RecyclerView: a scrolling vertical list of its i0.x_2 adapter's rows.
// Each row's holder is made with d(parent) and bound with c(holder, position); a data change
// (x_2.notifyDataSetChanged) binds the rows again, reusing the holders it already has.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import i0.U_2;
import i0.x_2;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<U_2> holders = new ArrayList<>();
    private x_2 adapter;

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

    public void setAdapter(x_2 newAdapter) {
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
        int count = adapter.a();
        while (holders.size() > count) {
            holders.remove(holders.size() - 1);
            rows.removeViewAt(rows.getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            U_2 holder;
            if (i < holders.size()) {
                holder = holders.get(i);
            } else {
                holder = adapter.d(rows);
                holders.add(holder);
                rows.addView(holder.itemView);
            }
            adapter.c(holder, i);
        }
    }
}
