package com.telvitor.melderio;

import G1.i_2;

import H.j_2;

import app.melderio.handlers.AppHelper;
import app.melderio.handlers.ApiResponseHandler;
import app.melderio.handlers.SpinnerSelectionListener;
import app.melderio.handlers.UserActivityCallback;
import app.melderio.handlers.UserAdapter;
import app.melderio.handlers.ActionClickListener;

import Z0.g_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import b2.v1_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import e.e_2;
import e.h_2;

import java.util.ArrayList;
import java.util.List;

import p3.r_2;

import x3.l_2;
import x3.n_2;
import x3.y_2;

public class ActivityUser extends h_2 {
    public UserAdapter adapter;
    public AdView adView;
    /**
     * lastId is sent as "last". It starts at 0 and is not changed in this class.
     */
    public int lastId = 0;
    /**
     * Set in onCreate, so it holds the most recently created instance.
     */
    public static ActivityUser instance;

    public final ArrayList users = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        instance = this;
        o().x0(true);
        o().y0();
        // The title shows the day and melderio prefs exactly as stored.
        this.setTitle("Weton " + AppHelper.getPref(instance, "hari") + " " + AppHelper.getPref(instance, "melderio"));

        loadProfile();

        View btnMore = findViewById(R.id.btnMore);
        // More repeats the same load with the current lastId.
        btnMore.setOnClickListener(view -> loadProfile());

        View btnOther = findViewById(R.id.btnOther);
        btnOther.setOnClickListener(new ActionClickListener(this, 1));

        MobileAds.a(this, new UserActivityCallback());

        adView = findViewById(R.id.adView);
        i_2 adRequestBuilder = new i_2(13);
        g_2 adRequest = new g_2(adRequestBuilder);
        adView.a(adRequest);

        RecyclerView rView = findViewById(R.id.listUser);
        // users is final, so the adapter always sees the same list object.
        adapter = new UserAdapter(users, new SpinnerSelectionListener(0), instance);
        rView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Home finishes the activity, and other items show their title as a toast. Both cases
        // still reach super.
        return super.onOptionsItemSelected(item);
    }

    public final void loadProfile() {
        e_2 progressDialog =
                new j_2(instance).a();
        progressDialog.setTitle("Load profil");
        progressDialog.f.e ="Loading...";
        TextView txtMessage = progressDialog.f.v;
        if (txtMessage != null) {
            txtMessage.setText("Loading...");
        }
        progressDialog.show();

        String token = AppHelper.getPref(instance, "token");
        String id = AppHelper.getPref(instance, "id_user");
        List<y_2> parameters = new ArrayList<y_2>();
        parameters.add(new y_2("key", token));
        parameters.add(new y_2("iduser", id));
        parameters.add(new y_2("last", "" + lastId));
        // The neptuhari and neptupasaran prefs are sent here, not the hari and melderio prefs used
        // in the title.
        parameters.add(new y_2("hari", AppHelper.getPref(instance, "neptuhari")));
        parameters.add(new y_2("melderio", AppHelper.getPref(instance, "neptupasaran")));
        v1_2 postParams = new v1_2(parameters);

        String url = "https://members.example/api/memberapi.php?act=load";
        n_2 request = new l_2(url);
        request.f = postParams;
        r_2 ionClient = AppHelper.getIonClient();
        // Kelahiran sends the same request with 1 in this position.
        ApiResponseHandler callback = new ApiResponseHandler(this, progressDialog, 0);
        B2.e_2 parser = new B2.e_2(2);
        x3.g_2 requestFuture = new x3.g_2();
        w3.j_2 resultFuture = new w3.j_2();
        ionClient.c(request, 0, requestFuture, new x3.a_2(ionClient, callback, resultFuture, parser));
        resultFuture.e(requestFuture);
    }
}
