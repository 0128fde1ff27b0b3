// Stand-in for Material's MaterialButton: a Button that can be checked (shown selected and
// tinted). Inside a MaterialButtonToggleGroup a click checks it through the group.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
    private static final int CHECKED_TINT = 0xFF9FA8DA;

    private boolean checked;
    MaterialButtonToggleGroup group;

    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setBackgroundTintList(checked ? ColorStateList.valueOf(CHECKED_TINT) : null);
    }

    @Override
    public boolean performClick() {
        if (group != null) group.checkInternal(getId(), true);
        return super.performClick();
    }
}
