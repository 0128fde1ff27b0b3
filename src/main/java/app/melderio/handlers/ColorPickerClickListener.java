/*
 * One listener type serves three actions, and the mode passed to the constructor picks which one
 * runs. Both colour branches read a stored colour string from the activity's prefs, turn it into
 * the dialog's starting colour, and show the dialog through the activity's support fragment
 * manager.
 */
package app.melderio.handlers;

import android.graphics.Color;
import android.view.View;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.telvitor.melderio.SettingsActivity;

/**
 * Penangan klik di halaman pengaturan.
 *
 * <p>Mode 0 menjalankan tombol kembali; mode lainnya membuka dialog Color Picker
 * untuk mengatur warna judul (1001) atau warna isi (1002).</p>
 */
public final class ColorPickerClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own case, and every other value takes the default branch.
     */
    public final int mode;
    public final SettingsActivity activity;

    public ColorPickerClickListener(SettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String prefKey;
        SettingsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                // 1001 marks this dialog apart from the 1002 dialog opened in the default branch.
                builder.dialogId = 1001;
                try {
                    // Any exception while reading the preference leaves prefKey empty, which then
                    // selects black.
                    prefKey = activity.prefs.getString("warnajudulPref", "");
                } catch (Exception e) {
                    prefKey = "";
                }
                // Tanpa nilai tersimpan dipakai warna hitam
                builder.color = Integer.parseInt(prefKey.isEmpty() ? String.valueOf(Color.BLACK) : prefKey);
                // The dialog's starting colour comes from Integer.parseInt, which is outside the
                // try, so a stored value that is not a decimal int throws NumberFormatException.
                builder.dialogType = 1;
                // With the alpha slider shown, the chosen colour can include transparency.
                builder.showAlphaSlider = true;
                ColorPickerDialog dialog = builder.create();
                // Both branches use the same fragment tag, "color-picker-dialog".
                dialog.show(activity.getSupportFragmentManager(), "color-picker-dialog");
                return;
            // Any mode other than 0 and 1, for example 2, opens the content-colour picker.
            default:
                ColorPickerDialog.Builder builder2 = ColorPickerDialog.newBuilder();
                builder2.dialogId = 1002;
                try {
                    // The same empty-string fallback as the title branch applies here.
                    prefKey = activity.prefs.getString("warnaisiPref", "");
                } catch (Exception e2) {
                    prefKey = "";
                }
                builder2.color = Integer.parseInt(prefKey.isEmpty() ? String.valueOf(Color.BLACK) : prefKey);
                builder2.dialogType = 1;
                builder2.showAlphaSlider = true;
                ColorPickerDialog dialog2 = builder2.create();
                dialog2.show(activity.getSupportFragmentManager(), "color-picker-dialog");
                return;
        }
    }
}
