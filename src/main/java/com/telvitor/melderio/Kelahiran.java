/*
 * Lets the user pick a day and a melderio from spinners and loads results for them from a server,
 * with a banner ad. onCreate fills both spinners from MelderioCalculator's name arrays. It sends
 * btnSearch taps to ActionClickListener with 2 and btnMore taps to loadResults with the stored
 * selection. loadResults shows a loading dialog and posts the token, user ID, lastId and the given
 * day and melderio. The JSON reply goes to ApiResponseHandler along with the dialog. Leaving by
 * the back button or the home arrow plays a custom transition.
 */
package com.telvitor.melderio;

import com.google.android.gms.ads.AdRequest;

import app.melderio.handlers.AppHelper;
import app.melderio.handlers.UserAdapter;
import app.melderio.handlers.MelderioCalculator;
import app.melderio.handlers.DoNothingCallback;
import app.melderio.handlers.ApiResponseHandler;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.koushikdutta.async.http.body.UrlEncodedFormBody;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.CompletionBridge;
import com.koushikdutta.async.future.SimpleFuture;
import com.koushikdutta.async.parser.JSONObjectParser;

import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.BasicNameValuePair;

import app.melderio.handlers.ActionClickListener;

public class Kelahiran extends AppCompatActivity {

    /**
     * Sent as the last parameter, starting at 0. This class only reads it.
     */
    public int lastId = 0;
    public AdView adView;
    public UserAdapter adapter;
	public Spinner daySpinner, melderioSpinner;
	public TextView txtJudul;
	/**
	 * Not assigned in this class. btnMore sends whatever values they hold, which are null until
	 * other code sets them.
	 */
	public String selectedDay, selectedMelderio;
	/**
	 * Set to this in onCreate and used as the context for the dialog and the prefs in loadResults.
	 */
	public Kelahiran activity;

	public final ArrayList results = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cari);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		this.setTitle("Pencarian Kelahiran");

		activity = this;

		daySpinner = (Spinner) findViewById(R.id.spnHari);
		melderioSpinner = (Spinner) findViewById(R.id.spnMelderio);
		txtJudul = (TextView) findViewById(R.id.txtJudul);
		// Spinner entries come straight from MelderioCalculator.dayNames, in the array's order.
		// The variable is reused for the melderio names below.
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, MelderioCalculator.dayNames);
		daySpinner.setAdapter(spinnerArrayAdapter);
		spinnerArrayAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, MelderioCalculator.melderioNames);
		melderioSpinner.setAdapter(spinnerArrayAdapter);

		View btnMore = findViewById(R.id.btnMore);
		// The two fields are read at tap time, not when the listener is set.
		btnMore.setOnClickListener(v -> loadResults(selectedDay, selectedMelderio));

		AppCompatButton btnCari = (AppCompatButton) findViewById(R.id.btnSearch);
		// The search itself runs in ActionClickListener, which is given 2.
		btnCari.setOnClickListener(new ActionClickListener(this, 2));

		// Initialization is asynchronous. The ad request below follows without waiting for
		// DoNothingCallback.
		MobileAds.initialize(this, new DoNothingCallback());

		adView = findViewById(R.id.adView);
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		AdRequest adRequest = new AdRequest(adRequestBuilder);
		adView.loadAd(adRequest);
    }

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		// Comes after super.onBackPressed(), which finishes the activity, so this exit animation
		// replaces the default one.
		overridePendingTransition(R.anim.open_main, R.anim.close_next);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Routes the home arrow through onBackPressed so it plays the same exit animation.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Works like ActivityUser.loadProfile, except the day and melderio come from the arguments and
	 * the handler gets 1 instead of 0.
	 */
	public final void loadResults(String day, String melderio) {
		AlertDialog progressDialog =
				new AlertDialog.Builder(activity).create();
		progressDialog.setTitle("Load profil");
		// The message is set on the controller for when the views get built, and on messageView if
		// it already exists.
		progressDialog.controller.message ="Loading...";
		TextView txtMessage = progressDialog.controller.messageView;
		if (txtMessage != null) {
			txtMessage.setText("Loading...");
		}
		progressDialog.show();

		String token = AppHelper.getPref(activity, "token");
		String id = AppHelper.getPref(activity, "id_user");
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("key", token));
		parameters.add(new BasicNameValuePair("iduser", id));
		parameters.add(new BasicNameValuePair("last", "" + lastId));
		// Day and melderio come from the caller, while ActivityUser sends the neptu prefs here.
		parameters.add(new BasicNameValuePair("hari", day));
		parameters.add(new BasicNameValuePair("melderio", melderio));

		UrlEncodedFormBody postParams = new UrlEncodedFormBody(parameters);
		String url = "https://members.example/api/memberapi.php?act=load";
		AsyncHttpRequest request = new AsyncHttpPost(url);
		request.body = postParams;
		AsyncHttpClient ionClient = AppHelper.getIonClient();
		// The dialog goes to the handler with the request, so it stays open after this method
		// returns.
		ApiResponseHandler callback = new ApiResponseHandler(this, progressDialog, 1);
		JSONObjectParser parser = new JSONObjectParser(2);
		AsyncHttpClient.FutureAsyncHttpResponse requestFuture = new AsyncHttpClient.FutureAsyncHttpResponse();
		SimpleFuture resultFuture = new SimpleFuture();
		// Returns right after the request is queued, while the dialog is still showing.
		ionClient.execute(request, 0, requestFuture, new CompletionBridge(ionClient, callback, resultFuture, parser));
		resultFuture.attach(requestFuture);
	}
}
