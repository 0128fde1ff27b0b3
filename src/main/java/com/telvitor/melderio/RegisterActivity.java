/*
 * Profile screen. On creation it wires the form to numbered click and check handlers, builds
 * Google sign-in options that request an ID token for the configured web client id, and shows a
 * loading dialog. It then posts the stored token and user id to the profile endpoint and leaves
 * the reply to ApiResponseHandler. showWeton turns selectedDate, moved one day forward when
 * chkMaghrib is checked, into a weton label by feeding the date to MelderioCalculator's static
 * fields and reading hari and melderio back.
 */
package com.telvitor.melderio;

import app.melderio.handlers.ApiResponseHandler;
import app.melderio.handlers.AppHelper;
import app.melderio.handlers.CheckedChangeDispatcher;
import app.melderio.handlers.MelderioCalculator;
import app.melderio.handlers.RegisterClickListener;

import android.accounts.Account;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.koushikdutta.async.http.body.UrlEncodedFormBody;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.CompletionBridge;
import com.koushikdutta.async.future.SimpleFuture;
import com.koushikdutta.async.parser.JSONObjectParser;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.BasicNameValuePair;

public class RegisterActivity extends AppCompatActivity {
    /**
     * Stays null until onCreate sets it; the rest of onCreate then uses it as the Context for the
     * dialog and the preference reads.
     */
    public RegisterActivity self = null;
    public AutoCompleteTextView txtNama;
    public AutoCompleteTextView txtTanggal;
    public AutoCompleteTextView txtKota;
    public AutoCompleteTextView txtFacebook;
    public AutoCompleteTextView txtInstagram;
    public AutoCompleteTextView txtTwitter;
    public AutoCompleteTextView txtTiktok;
    public AutoCompleteTextView txtLinkweb;
    public TextView txtMelderio;
    public MaterialCheckBox chkMaghrib;
    /**
     * Starts at construction time; showWeton both formats it for txtTanggal and derives the weton
     * from it.
     */
    public Date selectedDate = new Date();
    /**
     * onCreate replaces this with the intent extra isnew, falling back to "0" when the extra is
     * missing.
     */
    public String isNew = "0";
    public GoogleSignInClient signInClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        self = this;

        setTitle("Profil Pengguna");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        txtNama = (AutoCompleteTextView)findViewById(R.id.txtNama);
        txtTanggal = (AutoCompleteTextView)findViewById(R.id.txtTanggal);
        chkMaghrib = (MaterialCheckBox)findViewById(R.id.chkMaghrib);
        txtKota = (AutoCompleteTextView)findViewById(R.id.txtKota);
        txtFacebook = (AutoCompleteTextView)findViewById(R.id.txtFacebook);
        txtInstagram = (AutoCompleteTextView)findViewById(R.id.txtInstagram);
        txtTwitter = (AutoCompleteTextView)findViewById(R.id.txtTwitter);
        txtTiktok = (AutoCompleteTextView)findViewById(R.id.txtTiktok);
        txtLinkweb = (AutoCompleteTextView)findViewById(R.id.txtLinkweb);
        txtMelderio = (TextView)findViewById(R.id.txtMelderio);
        // Without a key listener the field can't be typed into. Its text comes from setText, as in
        // showWeton, and a tap goes to RegisterClickListener with code 0.
        txtTanggal.setKeyListener(null);
        txtTanggal.setOnClickListener(new RegisterClickListener(this, 0));
        chkMaghrib.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));

        Button btnLogin = (Button) findViewById(R.id.email_sign_in_button);
        // One RegisterClickListener class serves three controls, told apart by the code passed
        // with the activity: 0 for the date field, 1 for sign-in and 2 for sign-out.
        btnLogin.setOnClickListener(new RegisterClickListener(this, 1));

        findViewById(R.id.email_sign_out_button).setOnClickListener(new RegisterClickListener(this, 2));

        // default sign-in options extended with an ID token request for the web client id
        GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(defaults);
        // Copying into a new HashSet lets scopes be added and removed without altering the set
        // inside the shared DEFAULT_SIGN_IN object.
        HashSet scopes = new HashSet<>(defaults.scopes);
        String serverClientId = defaults.serverClientId;
        Account account = defaults.account;
        String domain = defaults.hostedDomain;
        HashMap extensions = GoogleSignInOptions.extensionMap(defaults.extensions);
        String sessionId = defaults.logSessionId;
        String webClientId = getString(R.string.default_web_client_idx);
        Preconditions.checkNotEmpty(webClientId);
        // A server client id already in the defaults must equal the web client id, or
        // checkArgument throws IllegalArgumentException with the quoted message; a null id passes.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(webClientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        // When SCOPE_GAMES_LITE is in the set, SCOPE_GAMES is removed as redundant.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            Scope redundantScope = GoogleSignInOptions.SCOPE_GAMES;
            if (scopes.contains(redundantScope)) {
                scopes.remove(redundantScope);
            }
        }
        // SCOPE_OPEN_ID was added just above, so scopes is never empty here and SCOPE_PROFILE is
        // always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_PROFILE);
        }
        // The true argument requests the ID token; the server auth code and refresh flags are
        // copied from the defaults.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                defaults.serverAuthCodeRequested, defaults.forceCodeForRefreshToken, webClientId, domain, extensions, sessionId);

        signInClient = new GoogleSignInClient(this, Auth.GOOGLE_SIGN_IN_API, gso, new ApiExceptionMapper());

        // Shown before the request starts, then passed to ApiResponseHandler together with the
        // activity and code 2.
        AlertDialog loadingDialog = new AlertDialog.Builder(self).create();
        loadingDialog.setTitle("Load profil");
        // The message is set on the controller field and, when the message view already exists, on
        // that view too, so either path shows the loading text.
        loadingDialog.controller.message = "Loading...";
        TextView tvLoading = loadingDialog.controller.messageView;
        if (tvLoading != null) tvLoading.setText("Loading...");
        loadingDialog.show();

        // The stored token and id_user travel in the POST body as the form fields key and iduser.
        String key = AppHelper.getPref(self,"token");
        String iduser = AppHelper.getPref(self,"id_user");

        ArrayList<BasicNameValuePair> postraw = new ArrayList<BasicNameValuePair>();
        postraw .add(new BasicNameValuePair("key", key));
        postraw .add(new BasicNameValuePair("iduser", iduser));
        UrlEncodedFormBody postdata = new UrlEncodedFormBody(postraw);
        AsyncHttpRequest request = new AsyncHttpPost("https://member-service.example/api/memberapi.php?act=getprofile");
        request.body = postdata;

        AsyncHttpClient ion = AppHelper.getIonClient();
        ApiResponseHandler callback = new ApiResponseHandler(this, loadingDialog, 2);
        JSONObjectParser tiktokAdapter = new JSONObjectParser(2);
        AsyncHttpClient.FutureAsyncHttpResponse future = new AsyncHttpClient.FutureAsyncHttpResponse();
        SimpleFuture headers = new SimpleFuture();
        // execute runs the request with a CompletionBridge that holds the client, the handler, the
        // headers future and the parser; headers is attached to future only after execute has been
        // called.
        ion.execute(request, 0, future, new CompletionBridge(ion, callback, headers, tiktokAdapter));
        headers.attach(future);

		isNew = getIntent().getStringExtra("isnew");
		if (isNew==null) isNew = "0";

		final int colorPrimary = R.color.colorPrimary;
        RegisterActivity context = self;
        Window window = context.getWindow();
        // System bar backgrounds must be enabled and translucent status cleared for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(context.getResources().getColor(colorPrimary));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated; returning true still has the menu displayed, with no items.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home closes the screen and any other item shows its title as a toast; both cases still
        // reach super.
        if (id == android.R.id.home) { finish(); }
        else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }

        return super.onOptionsItemSelected(item);
    }

    public final void showWeton() 
	{
        txtTanggal.setText(AppHelper.dayMonthYearFormat.format(selectedDate));
		Calendar cal = Calendar.getInstance();
		cal.setTime(selectedDate);
		// When the box is checked, the date moves one day on before the weton is worked out, while
		// txtTanggal keeps the unshifted date. The last day of a year becomes day 1, month 1 of
		// the next year, because add rolls over both month and year.
		if (chkMaghrib.isChecked()) cal.add(Calendar.DAY_OF_MONTH,1);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, so adding 1 gives 1 for January and 12 for December.
		int month = cal.get(Calendar.MONTH)+1;
		int year = cal.get(Calendar.YEAR);
		// The calculator keeps its inputs and results in static fields, so setMasehi must run
		// before hari and melderio are read.
		MelderioCalculator.masehiDay = day;
		MelderioCalculator.masehiMonth = month;
		MelderioCalculator.masehiYear = year;
		MelderioCalculator.setMasehi(day, month, year);
		String pasaranname = MelderioCalculator.hari+" "+MelderioCalculator.melderio;
		txtMelderio.setText("Weton: "+pasaranname);
	}

}
