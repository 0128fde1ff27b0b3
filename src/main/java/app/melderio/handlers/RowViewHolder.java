/*
 * Holds the two text views of one itemrow, so RowAdapter can refill a recycled row without looking
 * them up again.
 */
package app.melderio.handlers;

import android.widget.TextView;

public final class RowViewHolder {
    public TextView title;
    public TextView value;
}
