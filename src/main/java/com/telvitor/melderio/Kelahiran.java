package com.telvitor.melderio;

import G1.i_2;

import H.j_2;

import app.melderio.handlers.AppHelper;
import app.melderio.handlers.UserAdapter;
import app.melderio.handlers.MelderioCalculator;
import app.melderio.handlers.DoNothingCallback;
import app.melderio.handlers.ApiResponseHandler;

import Z0.g_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import b2.v1_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e.e_2;
import e.h_2;

import java.util.ArrayList;
import java.util.List;

import p3.r_2;

import x3.l_2;
import x3.y_2;

import app.melderio.handlers.ActionClickListener;

public class Kelahiran extends h_2 {

    /**
     * Sent as "last". It starts at 0 and is not changed in this class.
     */
    public int lastId = 0;
    public AdView adView;
    public UserAdapter adapter;
	public Spinner daySpinner, melderioSpinner;
	public TextView txtJudul;
	/**
	 * These fields are never assigned in this class and stay null until set elsewhere.
	 */
	public String selectedDay, selectedMelderio;
	public Kelahiran activity;

	public final ArrayList results = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari);

		o().x0(true);
		o().y0();
		this.setTitle("Pencarian Kelahiran");

		activity = this;

		daySpinner = (Spinner) findViewById(R.id.spnHari);
		melderioSpinner = (Spinner) findViewById(R.id.spnMelderio);
		txtJudul = (TextView) findViewById(R.id.txtJudul);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, MelderioCalculator.dayNames);
		daySpinner.setAdapter(spinnerArrayAdapter);
		spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, MelderioCalculator.melderioNames);
		melderioSpinner.setAdapter(spinnerArrayAdapter);

		View btnMore = findViewById(R.id.btnMore);
		// More reloads with the stored selection, not the spinners' current values.
		btnMore.setOnClickListener(v -> loadResults(selectedDay, selectedMelderio));

		AppCompatButton btnCari = (AppCompatButton) findViewById(R.id.btnSearch);
		btnCari.setOnClickListener(new ActionClickListener(this, 2));

		MobileAds.a(this, new DoNothingCallback(0));

		adView = findViewById(R.id.adView);
		i_2 adRequestBuilder = new i_2(13);
		g_2 adRequest = new g_2(adRequestBuilder);
		adView.a(adRequest);
    }

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// Called right after super so this animation replaces the default exit transition.
		overridePendingTransition(R.anim.open_main, R.anim.close_next);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Home goes through onBackPressed, so it gets the same exit animation.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	public final void loadResults(String day, String melderio) {
		e_2 progressDialog =
				new j_2(activity).a();
		progressDialog.setTitle("Load profil");
		progressDialog.f.e ="Loading...";
		TextView txtMessage = progressDialog.f.v;
		if (txtMessage != null) {
			txtMessage.setText("Loading...");
		}
		progressDialog.show();

		String token = AppHelper.getPref(activity, "token");
		String id = AppHelper.getPref(activity, "id_user");
		List<y_2> parameters = new ArrayList<y_2>();
		parameters.add(new y_2("key", token));
		parameters.add(new y_2("iduser", id));
		parameters.add(new y_2("last", "" + lastId));
		// Day and melderio come from the caller, while ActivityUser sends the neptu prefs here.
		parameters.add(new y_2("hari", day));
		parameters.add(new y_2("melderio", melderio));

		v1_2 postParams = new v1_2(parameters);
		String url = "https://members.example/api/memberapi.php?act=load";
		x3.n_2 request = new l_2(url);
		request.f = postParams;
		r_2 ionClient = AppHelper.getIonClient();
		// 1 marks this screen. Apart from that and the parameters, the request matches
		// ActivityUser.loadProfile.
		ApiResponseHandler callback = new ApiResponseHandler(this, progressDialog, 1);
		B2.e_2 parser = new B2.e_2(2);
		x3.g_2 requestFuture = new x3.g_2();
		w3.j_2 resultFuture = new w3.j_2();
		ionClient.c(request, 0, requestFuture, new x3.a_2(ionClient, callback, resultFuture, parser));
		resultFuture.e(requestFuture);
	}
}
