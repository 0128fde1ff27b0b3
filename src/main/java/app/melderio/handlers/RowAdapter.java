/*
 * Shows a list of ResultItems, one row per item, with each label and value in the itemrow layout.
 * New rows get a RowViewHolder stored as their tag. Recycled rows reuse that holder, so the text
 * views are not looked up again.
 */
package app.melderio.handlers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telvitor.melderio.R;

import java.util.ArrayList;

public final class RowAdapter extends ArrayAdapter {
    public final Activity activity;
    public final ArrayList items;

    public RowAdapter(Activity activity, ArrayList items) {
        super(activity, R.layout.itemrow, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        RowViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent but without attaching lets the row take the parent's
            // layout parameters, while the list view adds the row itself.
            rowView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.itemrow, parent, false);
            holder = new RowViewHolder();
            holder.title = (TextView) rowView.findViewById(R.id.rowtitle);
            holder.value = (TextView) rowView.findViewById(R.id.rowvalue);
            // The font is loaded from assets only when a new row is inflated. Recycled rows keep
            // the typeface they were given then.
            Typeface papyrus = Typeface.createFromAsset(activity.getAssets(), "papyrus.ttf");
            holder.title.setTypeface(papyrus);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (RowViewHolder) convertView.getTag();
        }
        // items must hold ResultItem objects, because the cast here is not checked.
        holder.title.setText(((ResultItem) this.items.get(position)).label);
        holder.value.setText(((ResultItem) this.items.get(position)).value);
        return rowView;
    }
}
