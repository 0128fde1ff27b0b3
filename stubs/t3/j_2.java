// Stand-in for the colour picker's ColorPickerDialog (obfuscated t3.j_2): U(manager, tag) shows a
// framework AlertDialog listing preset colour swatches, the initial colour checked; picking one
// calls the host activity's c(dialogId, colour). The host (the manager's activity) must implement
// t3.k_2.
package t3;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentManager;

public class j_2 {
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

    j_2(int dialogId, int initialColor) {
        this.dialogId = dialogId;
        this.initialColor = initialColor;
    }

    /** A new builder (newBuilder). */
    public static i_2 Z() {
        return new i_2();
    }

    /** Shows the dialog on the manager's activity (show). */
    public void U(FragmentManager manager, String tag) {
        final Activity activity = manager.getActivity();
        if (!(activity instanceof k_2)) {
            throw new IllegalStateException("The activity must implement ColorPickerDialogListener");
        }
        final k_2 listener = (k_2) activity;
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
                    listener.c(dialogId, PRESET_COLORS[which]);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
