package com.telvitor.melderio;

import app.melderio.handlers.ActionClickListener;
import app.melderio.handlers.AppHelper;
import app.melderio.handlers.LoginResponseHandler;

import U2.l_2;
import U2.n_2;

import V2.d_2;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import b2.E_2;
import com.koushikdutta.async.http.body.UrlEncodedFormBody;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.G_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import ui.BaseActivity;

import com.koushikdutta.async.parser.StringParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.http.CompletionBridge;
import com.koushikdutta.async.future.SimpleFuture;

import com.koushikdutta.async.http.BasicNameValuePair;

public class ActivityLogin extends BaseActivity {
    public FirebaseAuth auth;
    public static final int NO_RESULT = 0;
    public ActivityLogin activity;
    public F1.a_2 googleSignInClient;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 9001 request code is handled here; any other code just goes to super.
        if (requestCode == 9001) {
            L1.a_2 signInLogger = G1.h_2.a;
            Status status = Status.q;
            F1.c_2 googleSignInResult;
            // A null Intent gives a result with the preset status and no account, so it always
            // ends in the failure branch below.
            if (data == null) {
                googleSignInResult = new F1.c_2(null, status);
            } else {
                Status statusExtra = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // An account in the extras wins over any status extra. Without one, the status
                // extra replaces the preset status only when it is present.
                if (account != null) {
                    Status statusTo = Status.e;
                    googleSignInResult = new F1.c_2(account, statusTo);
                } else {
                    GoogleSignInAccount account1 = null;
                    if (statusExtra != null) {
                        status = statusExtra;
                    }
                    googleSignInResult = new F1.c_2(account1, status);
                }
            }
            Status status1 = googleSignInResult.a;
            GoogleSignInAccount account1;
            Task<GoogleSignInAccount> task;
            // Success needs both a passing status and a non-null account. Anything else becomes a
            // failed task built from the status, which getResult rethrows.
            if (status1.b() && (account1 = googleSignInResult.b) != null) {
                task = Tasks.forResult(account1);
            } else {
                task = Tasks.forException(G_2.n(status1));
            }
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d("GoogleActivity", "firebaseAuthWithGoogle:" + account.b);
                // The account's ID token becomes the Firebase credential. The completion listener
                // is bound to this activity.
                String idToken = account.c;
                n_2 credential = new n_2(idToken, (String) null);
                auth.c(credential).addOnCompleteListener(this, new w0.j_2(this, 7));
                return;
            } catch (ApiException e) {
                // On failure the error is logged and shown, and the activity stays open for
                // another attempt.
                Log.w("GoogleActivity", "Google sign in failed", e);
                e.printStackTrace();
                AppHelper.showMessage(activity, "Error: Login gagal (" + e.getMessage() + ")");
                return;
            }
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, or the platform throws. 1 is
        // Window.FEATURE_NO_TITLE.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_login);
        activity = this;
        O2.h_2.h(getApplicationContext());
        int colorPrimaryDark = R.color.colorPrimaryDark;
        SimpleDateFormat dateFormat = AppHelper.dateFormat;
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
        // FLAG_TRANSLUCENT_STATUS. setStatusBarColor below only takes effect with the first flag
        // set and the second one cleared.
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(colorPrimaryDark));
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.u;
        Set<Scope> scopes = new HashSet<>();
        new HashMap<>();

        G_2.i(defaultOptions);

        scopes.addAll(defaultOptions.b);

        String serverClientId = defaultOptions.q;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.r;
        HashMap extensionMap = GoogleSignInOptions.c(defaultOptions.s);
        String extraOption = defaultOptions.t;
        String id_user = getString(R.string.default_web_client_idx);
        G_2.e(id_user);
        G_2.a("two different server client ids provided", serverClientId == null || serverClientId.equals(id_user));
        // Scope v is added before the emptiness check below, so scopes is never empty at that
        // point.
        scopes.add(GoogleSignInOptions.v);
        if (scopes.contains(GoogleSignInOptions.y)) {
            Scope scope = GoogleSignInOptions.x;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // Because scopes always holds at least one entry here, scope w is always added, whatever
        // the account is.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.w);
        }
        // The server client ID comes from the resource string instead of defaultOptions.q. The
        // account, hosted domain, extensions and extra option are carried over unchanged.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, defaultOptions.e, defaultOptions.f, id_user, hostedDomain, extensionMap, extraOption);

        googleSignInClient = new F1.a_2(this,
                A1.a_2.a, gso, new E_2(15));

        auth = FirebaseAuth.getInstance();

        findViewById(R.id.btnRegister).setOnClickListener(new ActionClickListener(this, 0));
        o().x0(true);
        o().y0();
        this.setTitle("Login");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        l_2 currentUser = auth.f;
        checkUser(currentUser);
    }


    public final void checkUser(l_2 user) {
        // With no signed-in user, only the register button is shown and no request is sent.
        if (user == null) {
            findViewById(R.id.btnRegister).setVisibility(View.VISIBLE);
            return;
        }

        String token = AppHelper.getPref(activity, "fcmtoken");

        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        d_2 userImpl = (d_2) user;
        parameters.add(new BasicNameValuePair("email", userImpl.b.f));
        // If the user has not uploaded a profile photo, the uri will be null.
        V2.y_2 userInfo = userImpl.b;
        String photoPath = userInfo.d;
        // The photo URI is built lazily from the stored path and cached in field e, so later calls
        // reuse it.
        if (!TextUtils.isEmpty(photoPath) && userInfo.e == null) {
            userInfo.e = Uri.parse(photoPath);
        }
        // An empty string, never null, is sent when there is no photo.
        String foto = "";
        if (userInfo.e != null) {
            foto = userInfo.e.toString();
        }
        parameters.add(new BasicNameValuePair("foto", foto));
        parameters.add(new BasicNameValuePair("fcmtoken", token));
        // Fixed version value sent with every check.
        parameters.add(new BasicNameValuePair("ver", "19"));
        parameters.add(new BasicNameValuePair("nama", userImpl.b.c));
        parameters.add(new BasicNameValuePair("fbtoken", userImpl.b.a));
        parameters.add(new BasicNameValuePair("iddevice", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)));
        parameters.add(new BasicNameValuePair("devicemodel", Build.MODEL));

        UrlEncodedFormBody postParams = new UrlEncodedFormBody(parameters);
        // Keep the logged URL in step with the request URL below.
        Log.d("HP", "Submitting: https://members.example/api/memberapi.php?act=checkuser");
        AsyncHttpRequest request = new AsyncHttpPost("https://members.example/api/memberapi.php?act=checkuser");

        request.body = postParams;

        AsyncHttpClient ionClient = AppHelper.getIonClient();
        LoginResponseHandler callback = new LoginResponseHandler(this);
        StringParser parser = new StringParser(2);
        AsyncHttpClient.FutureAsyncHttpResponse requestFuture = new AsyncHttpClient.FutureAsyncHttpResponse();
        SimpleFuture resultFuture = new SimpleFuture();
        // The same request and future wiring appears in ActivityUser and Kelahiran, so keep all
        // three in step.
        ionClient.execute(request, 0, requestFuture, new CompletionBridge(ionClient, callback, resultFuture, parser));
        resultFuture.attach(requestFuture);
    }
}
