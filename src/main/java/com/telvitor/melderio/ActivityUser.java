/*
 * Shows a list of users fetched from a server, with a banner ad. onCreate sets the static
 * instance, titles the screen from the hari and melderio prefs, starts the first load, and wires
 * btnMore to load again and btnOther to ActionClickListener. loadProfile shows a loading dialog
 * and posts the token, user ID, lastId and neptu prefs as a form. ApiResponseHandler receives the
 * JSON reply together with the dialog. The users list is passed to UserAdapter, which backs the
 * RecyclerView.
 */
package com.telvitor.melderio;

import com.google.android.gms.ads.AdRequest;

import app.melderio.handlers.AppHelper;
import app.melderio.handlers.ApiResponseHandler;
import app.melderio.handlers.SpinnerSelectionListener;
import app.melderio.handlers.UserActivityCallback;
import app.melderio.handlers.UserAdapter;
import app.melderio.handlers.ActionClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.koushikdutta.async.http.body.UrlEncodedFormBody;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.CompletionBridge;
import com.koushikdutta.async.future.SimpleFuture;
import com.koushikdutta.async.parser.JSONObjectParser;

import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.BasicNameValuePair;

public class ActivityUser extends AppCompatActivity {
    public UserAdapter adapter;
    public AdView adView;
    /**
     * Sent as the last parameter, starting at 0. This class only reads it.
     */
    public int lastId = 0;
    /**
     * Set in onCreate to the newest instance, and used as the context in loadProfile and for the
     * adapter.
     */
    public static ActivityUser instance;

    /**
     * The same list object is handed to UserAdapter in onCreate.
     */
    public final ArrayList users = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        instance = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The title shows the day and melderio prefs exactly as stored.
        this.setTitle("Weton " + AppHelper.getPref(instance, "hari") + " " + AppHelper.getPref(instance, "melderio"));

        // The first load starts before the adapter below exists. The request runs asynchronously
        // and its reply comes later.
        loadProfile();

        View btnMore = findViewById(R.id.btnMore);
        // Each tap sends another request with the current lastId.
        btnMore.setOnClickListener(view -> loadProfile());

        View btnOther = findViewById(R.id.btnOther);
        btnOther.setOnClickListener(new ActionClickListener(this, 1));

        // Initialization is asynchronous. The ad is requested right after without waiting for
        // UserActivityCallback.
        MobileAds.initialize(this, new UserActivityCallback());

        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Built from a builder with nothing set on it.
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        RecyclerView rView = findViewById(R.id.listUser);
        // SpinnerSelectionListener gets 0, and instance is passed as the context.
        adapter = new UserAdapter(users, new SpinnerSelectionListener(0), instance);
        rView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, and any other item only shows its title in a toast. super is
        // called in both cases and its result returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call creates and shows a new dialog. ApiResponseHandler gets it with the argument 0,
     * while Kelahiran passes 1 to the same handler.
     */
    public final void loadProfile() {
        AlertDialog progressDialog =
                new AlertDialog.Builder(instance).create();
        progressDialog.setTitle("Load profil");
        // Setting the controller's message covers a dialog whose views are not built yet.
        // messageView is set only when it already exists.
        progressDialog.controller.message ="Loading...";
        TextView txtMessage = progressDialog.controller.messageView;
        if (txtMessage != null) {
            txtMessage.setText("Loading...");
        }
        progressDialog.show();

        // The token is sent as the key field.
        String token = AppHelper.getPref(instance, "token");
        String id = AppHelper.getPref(instance, "id_user");
        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        parameters.add(new BasicNameValuePair("key", token));
        parameters.add(new BasicNameValuePair("iduser", id));
        parameters.add(new BasicNameValuePair("last", "" + lastId));
        // The neptuhari and neptupasaran prefs are sent here, not the hari and melderio prefs used
        // in the title.
        parameters.add(new BasicNameValuePair("hari", AppHelper.getPref(instance, "neptuhari")));
        parameters.add(new BasicNameValuePair("melderio", AppHelper.getPref(instance, "neptupasaran")));
        UrlEncodedFormBody postParams = new UrlEncodedFormBody(parameters);

        String url = "https://members.example/api/memberapi.php?act=load";
        AsyncHttpRequest request = new AsyncHttpPost(url);
        request.body = postParams;
        AsyncHttpClient ionClient = AppHelper.getIonClient();
        ApiResponseHandler callback = new ApiResponseHandler(this, progressDialog, 0);
        // The reply is parsed as a JSON object before it reaches the handler.
        JSONObjectParser parser = new JSONObjectParser(2);
        AsyncHttpClient.FutureAsyncHttpResponse requestFuture = new AsyncHttpClient.FutureAsyncHttpResponse();
        SimpleFuture resultFuture = new SimpleFuture();
        // execute returns at once, so loadProfile ends while the dialog is still showing.
        ionClient.execute(request, 0, requestFuture, new CompletionBridge(ionClient, callback, resultFuture, parser));
        resultFuture.attach(requestFuture);
    }
}
