// Stand-in for the colour picker's ColorPickerDialogListener: the host activity implements it and
// gets onColorSelected(dialogId, colour) when a colour is picked.
package com.jaredrummler.android.colorpicker;

public interface ColorPickerDialogListener {
    void onColorSelected(int dialogId, int color);
}
