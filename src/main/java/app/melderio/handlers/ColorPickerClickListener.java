package app.melderio.handlers;

import android.view.View;

import com.telvitor.melderio.SettingsActivity;

/**
 * Penangan klik di halaman pengaturan.
 *
 * <p>Mode 0 menjalankan tombol kembali; mode lainnya membuka dialog Color Picker
 * untuk mengatur warna judul (1001) atau warna isi (1002).</p>
 */
public final class ColorPickerClickListener implements View.OnClickListener {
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
        // Any mode other than 0 and 1 falls to default and edits the body color (1002).
        switch (this.mode) {
            case 0:
                int i = SettingsActivity.DEFAULT_OFFSET;
                activity.onBackPressed();
                return;
            case 1:
                int i2 = SettingsActivity.DEFAULT_OFFSET;
                t3.i_2 builder = t3.j_2.Z();
                builder.h = 1001;
                try {
                    // Any exception while reading falls back to "", which selects the default
                    // color.
                    prefKey = activity.prefs.getString("warnajudulPref", "");
                } catch (Exception e) {
                    prefKey = "";
                }
                // Tanpa nilai tersimpan dipakai warna hitam
                builder.g = Integer.parseInt(prefKey.isEmpty() ? String.valueOf(-16777216) : prefKey);
                builder.e = 1;
                builder.i = true;
                t3.j_2 dialog = builder.a();
                dialog.U(activity.getSupportFragmentManager(), "color-picker-dialog");
                return;
            default:
                int i3 = SettingsActivity.DEFAULT_OFFSET;
                t3.i_2 builder2 = t3.j_2.Z();
                builder2.h = 1002;
                try {
                    prefKey = activity.prefs.getString("warnaisiPref", "");
                } catch (Exception e2) {
                    prefKey = "";
                }
                // Stored colors must be decimal int strings, e.g. "-16777216". A non-numeric value
                // makes parseInt throw outside the try.
                builder2.g = Integer.parseInt(prefKey.isEmpty() ? String.valueOf(-16777216) : prefKey);
                builder2.e = 1;
                builder2.i = true;
                t3.j_2 dialog2 = builder2.a();
                dialog2.U(activity.getSupportFragmentManager(), "color-picker-dialog");
                return;
        }
    }
}
