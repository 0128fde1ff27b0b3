// Stand-in for Material's MaterialButtonToggleGroup (single selection): a row of MaterialButtons
// of which one is checked. checkInternal(id, checked) checks or unchecks a button and tells every
// OnButtonCheckedListener in onButtonCheckedListeners; clicking a child button checks it the same way.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class MaterialButtonToggleGroup extends LinearLayout {
    /** Told when a button of the group is checked or unchecked. */
    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    /** The on-button-checked listeners. */
    public final LinkedHashSet<OnButtonCheckedListener> onButtonCheckedListeners = new LinkedHashSet<>();

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof MaterialButton) ((MaterialButton) child).group = this;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child instanceof MaterialButton) ((MaterialButton) child).group = null;
    }

    /** Checks (unchecking the others) or unchecks the button with this id (check / uncheck). */
    public void checkInternal(int id, boolean checked) {
        MaterialButton button = findButton(id);
        if (button == null || button.isChecked() == checked) return;
        if (checked) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != button && child instanceof MaterialButton && ((MaterialButton) child).isChecked()) {
                    ((MaterialButton) child).setChecked(false);
                    notifyListeners(child.getId(), false);
                }
            }
        }
        button.setChecked(checked);
        notifyListeners(id, checked);
    }

    private MaterialButton findButton(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialButton && child.getId() == id) return (MaterialButton) child;
        }
        return null;
    }

    private void notifyListeners(int id, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(onButtonCheckedListeners)) listener.onButtonChecked(this, id, checked);
    }
}
