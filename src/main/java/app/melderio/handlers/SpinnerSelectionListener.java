/*
 * Spinner listener built with a fixed position code. Both callbacks only copy that code into a
 * local variable and have no other effect, and the four private helpers have empty bodies.
 * Attaching it therefore changes nothing when a selection is made or cleared.
 */
package app.melderio.handlers;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int position;

    public SpinnerSelectionListener(int position) {
        this.position = position;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int mode = this.position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        int mode = this.position;
    }

    private void selectItem(AdapterView<?> parent, View view, int position, long id) {
    }

    private void deselectItem(AdapterView<?> parent, View view, int position, long id) {
    }

    private void selectNothing(AdapterView<?> parent) {
    }

    private void deselectNothing(AdapterView<?> parent) {
    }
}
