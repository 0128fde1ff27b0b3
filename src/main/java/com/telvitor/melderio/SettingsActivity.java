/*
 * Loads two stored colours and a day offset from shared preferences into the colour previews and a
 * three-button toggle group, then records changes. Colours are stored as decimal strings of ARGB
 * ints. A pick arriving in onColorSelected is saved, tints the matching preview and triggers a
 * widget refresh. Offset changes go to AdjustDayToggleListener, which is attached only after the
 * stored offset is shown.
 */
package com.telvitor.melderio;

import app.melderio.handlers.AdjustDayToggleListener;
import app.melderio.handlers.ColorPickerClickListener;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings screen for the widget's two colours and its day offset; onColorSelected receives a
 * colour picked for request code 1001 or 1002.
 */
public class SettingsActivity extends AppCompatActivity implements ColorPickerDialogListener {

	public View previewTextView, previewBgView;
	public MaterialButtonToggleGroup toggleGroup;
	public MaterialButton btnMinus, btnZero, btnOne;
	public SharedPreferences prefs;
	public static final int DEFAULT_OFFSET = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		// packageName plus "_preferences" is the file name the default shared preferences use, so
		// values stored there are the ones read here.
		prefs = getSharedPreferences(this.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);

		MaterialToolbar toolbar = findViewById(R.id.toolbar);
		// ColorPickerClickListener is reused with code 0 for toolbar navigation, 1 for the text
		// colour button and 2 for the background colour button.
		toolbar.setNavigationOnClickListener(new ColorPickerClickListener(this, 0));

		previewTextView = findViewById(R.id.preview_text_color);
		previewBgView = findViewById(R.id.preview_bg_color);

		MaterialButton btnTextColor = findViewById(R.id.btn_pick_text_color);
		btnTextColor.setOnClickListener(new ColorPickerClickListener(this, 1));

		MaterialButton btnBgColor = findViewById(R.id.btn_pick_bg_color);
		btnBgColor.setOnClickListener(new ColorPickerClickListener(this, 2));

		toggleGroup = findViewById(R.id.toggle_group);

		btnMinus = findViewById(R.id.btn_minus_one);
		btnZero = findViewById(R.id.btn_zero);
		btnOne = findViewById(R.id.btn_one);

		String warnajudul = "";
		String warnaisi = "";
		String sign = "";
		int offset = DEFAULT_OFFSET;

		// getString throws ClassCastException when a key holds a non-string value. The catch then
		// keeps whatever defaults are still empty, and the empty ones fall back below.
		try {
			warnajudul = prefs.getString("warnajudulPref", "");
			warnaisi = prefs.getString("warnaisiPref", "");
			sign = prefs.getString("adjustDay", "");
		} catch (Exception e) { }

		if (sign.isEmpty()) sign = String.valueOf(DEFAULT_OFFSET);
		offset = Integer.parseInt(sign);

		// An unset colour becomes String.valueOf(Color.BLACK), "-16777216", which parseInt turns
		// back into opaque black.
		if (warnajudul.isEmpty())warnajudul = String.valueOf(Color.BLACK);
		if (warnaisi.isEmpty()) warnaisi = String.valueOf(Color.BLACK);

		// SRC_ATOP paints the colour only over the opaque pixels of the existing background, so
		// the preview keeps its shape.
		previewTextView.getBackground().setColorFilter(Integer.parseInt(warnajudul), PorterDuff.Mode.SRC_ATOP);
		previewBgView.getBackground().setColorFilter(Integer.parseInt(warnaisi), PorterDuff.Mode.SRC_ATOP);

		// Offset -1 checks btnMinus, 0 checks btnZero, and any other number, such as 1 or 3,
		// checks btnOne. The toggle listener is added only after this, so setting the stored
		// choice never reaches it.
		if (offset == -1) toggleGroup.checkInternal(btnMinus.getId(), true);
		else if (offset == DEFAULT_OFFSET) toggleGroup.checkInternal(btnZero.getId(), true);
		else toggleGroup.checkInternal(btnOne.getId(), true);

		toggleGroup.onButtonCheckedListeners.add(new AdjustDayToggleListener(this));
	}

	@Override
	public final void onColorSelected(int requestCode, int color) {
		// Code 1001 is the text colour and 1002 the background colour; any other code saves
		// nothing, though the widgets are still refreshed.
		if (requestCode == 1001) {
			prefs.edit().putString("warnajudulPref", String.valueOf(color)).apply();
			previewTextView.getBackground().setColorFilter(Integer.parseInt(String.valueOf(color)), PorterDuff.Mode.SRC_ATOP);
			Snackbar.make(previewTextView, "Warna Melderio diperbarui").show();
		} else if (requestCode == 1002) {
			prefs.edit().putString("warnaisiPref", String.valueOf(color)).apply();
			previewBgView.getBackground().setColorFilter(Integer.parseInt(String.valueOf(color)), PorterDuff.Mode.SRC_ATOP);
			Snackbar.make(previewBgView, "Warna Tanggal diperbarui").show();
		}
		updateWidgets();
	}

	/**
	 * Asks every placed HitungMelderioWidget to redraw; when none are placed, no broadcast is sent.
	 */
	public final void updateWidgets() {
		AppWidgetManager manager = AppWidgetManager.getInstance(this);
		int[] ids = manager.getAppWidgetIds(new ComponentName(this, HitungMelderioWidget.class));
		if (ids != null && ids.length > 0) {
			Intent updateIntent = new Intent(this, HitungMelderioWidget.class);
			updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
			sendBroadcast(updateIntent);
		}
	}
}
