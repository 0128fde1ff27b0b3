// Stand-in for the colour picker's ColorPickerDialog: show(manager, tag) shows a framework
// AlertDialog listing preset colour swatches, the initial colour checked; picking one calls the
// host activity's onColorSelected(dialogId, colour). The host (the manager's activity) must
// implement ColorPickerDialogListener. Its Builder (dialog id, initial colour, dialog type, alpha
// slider flag) makes the dialog with create().
package com.jaredrummler.android.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentManager;

public class ColorPickerDialog {
    static final int[] PRESET_COLORS = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548,
    };
    static final String[] PRESET_NAMES = {
            "Hitam", "Putih", "Abu-abu", "Merah", "Merah muda", "Ungu",
            "Nila", "Biru", "Hijau toska", "Hijau", "Kuning", "Jingga", "Coklat",
    };

    private final int dialogId;
    private final int initialColor;

    ColorPickerDialog(int dialogId, int initialColor) {
        this.dialogId = dialogId;
        this.initialColor = initialColor;
    }

    /** A new builder. */
    public static Builder newBuilder() {
        return new Builder();
    }

    /** Shows the dialog on the manager's activity. */
    public void show(FragmentManager manager, String tag) {
        final Activity activity = manager.getActivity();
        if (!(activity instanceof ColorPickerDialogListener)) {
            throw new IllegalStateException("The activity must implement ColorPickerDialogListener");
        }
        final ColorPickerDialogListener listener = (ColorPickerDialogListener) activity;
        CharSequence[] items = new CharSequence[PRESET_COLORS.length];
        int checked = -1;
        for (int n = 0; n < PRESET_COLORS.length; n++) {
            SpannableString item = new SpannableString("\u2588\u2588  " + PRESET_NAMES[n]);
            item.setSpan(new ForegroundColorSpan(PRESET_COLORS[n]), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            items[n] = item;
            if (PRESET_COLORS[n] == initialColor) checked = n;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Pilih warna")
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onColorSelected(dialogId, PRESET_COLORS[which]);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The dialog's settings; create() makes the dialog. */
    public static class Builder {
        /** Dialog id, handed back to the listener. */
        public int dialogId;
        /** Initial colour (ARGB). */
        public int color = 0xFF000000;
        /** Dialog type (1: presets). */
        public int dialogType = 1;
        /** Whether alpha is offered. */
        public boolean showAlphaSlider;

        public ColorPickerDialog create() {
            return new ColorPickerDialog(dialogId, color);
        }
    }
}
