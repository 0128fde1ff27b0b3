/*
 * Forwards a click on a bound row to the adapter's item-selected listener. It passes the clicked
 * view and the position captured at bind time, with a null parent and an id of 0.
 */
package app.melderio.handlers;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final UserAdapter adapter;
    public final int position;

    public ItemClickListener(UserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.itemSelectedListener.onItemSelected(null, v, position, 0L);
    }
}
