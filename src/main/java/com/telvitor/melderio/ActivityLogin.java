/*
 * Signs the user in with a Google account, trades the account's ID token for a Firebase
 * credential, and reports the signed-in user to a server. onCreate initializes Firebase, builds
 * the Google sign-in options and client, and wires the register button. onStart then passes the
 * current Firebase user to checkUser. When a result for request code 9001 arrives,
 * onActivityResult turns it into an account and signs into Firebase, leaving the outcome to
 * FirebaseSignInCompleteListener. checkUser either shows the register button for a signed-out user
 * or posts the user's and device's details as a form, handing the reply to LoginResponseHandler.
 */
package com.telvitor.melderio;

import app.melderio.handlers.ActionClickListener;
import app.melderio.handlers.AppHelper;
import app.melderio.handlers.FirebaseSignInCompleteListener;
import app.melderio.handlers.LoginResponseHandler;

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
import android.view.WindowManager;

import com.koushikdutta.async.http.body.UrlEncodedFormBody;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.internal.DefaultFirebaseUser;
import com.google.firebase.auth.internal.DefaultUserInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.parser.StringParser;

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

public class ActivityLogin extends AppCompatActivity {
    /**
     * Set in onCreate from FirebaseAuth.getInstance(). onStart and onActivityResult read it, so
     * both rely on onCreate having run first.
     */
    public FirebaseAuth auth;
    public static final int NO_RESULT = 0;
    /**
     * Holds this activity once onCreate runs. checkUser and the error message in onActivityResult
     * use it as their context.
     */
    public ActivityLogin activity;
    /**
     * Built in onCreate from options that request an ID token for the web client ID resource.
     */
    public GoogleSignInClient googleSignInClient;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code only reach super.
        if (requestCode == 9001) {
            Status status = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult googleSignInResult;
            // With no result intent there is nothing to read, so the result is a failure carrying
            // RESULT_INTERNAL_ERROR.
            if (data == null) {
                googleSignInResult = new GoogleSignInResult(null, status);
            } else {
                Status statusExtra = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // An account in the extras counts as success, whatever status extra came with it.
                // Without one, the status extra is used if present; otherwise
                // RESULT_INTERNAL_ERROR stays.
                if (account != null) {
                    Status statusTo = Status.RESULT_SUCCESS;
                    googleSignInResult = new GoogleSignInResult(account, statusTo);
                } else {
                    GoogleSignInAccount account1 = null;
                    if (statusExtra != null) {
                        status = statusExtra;
                    }
                    googleSignInResult = new GoogleSignInResult(account1, status);
                }
            }
            Status status1 = googleSignInResult.status;
            GoogleSignInAccount account1;
            Task<GoogleSignInAccount> task;
            // Success needs both a successful status and a non-null account. Any other case
            // becomes a failed task built from the status.
            if (status1.isSuccess() && (account1 = googleSignInResult.signInAccount) != null) {
                task = Tasks.forResult(account1);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(status1));
            }
            try {
                // getResult rethrows the failed task's ApiException, so the catch below handles
                // every failure in one place.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d("GoogleActivity", "firebaseAuthWithGoogle:" + account.id);
                String idToken = account.idToken;
                // The ID token is present because the sign-in options asked for one. The access
                // token argument is left null.
                GoogleAuthCredential credential = new GoogleAuthCredential(idToken, null);
                // Passing this activity scopes the listener to it, so the listener is removed if
                // the activity stops before sign-in completes.
                auth.signInWithCredential(credential).addOnCompleteListener(this, new FirebaseSignInCompleteListener(this));
                return;
            } catch (ApiException e) {
                Log.w("GoogleActivity", "Google sign in failed", e);
                e.printStackTrace();
                // Shows the failure to the user with the exception's message in parentheses. The
                // activity stays open for another attempt.
                AppHelper.showMessage(activity, "Error: Login gagal (" + e.getMessage() + ")");
                return;
            }
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_login);
        // Assigned before anything uses it, since checkUser in onStart reads it as its context.
        activity = this;
        // Firebase has to be initialized before FirebaseAuth.getInstance() below, which relies on
        // the default app.
        FirebaseApp.initializeApp(getApplicationContext());
        int colorPrimaryDark = R.color.colorPrimaryDark;
        Window window = getWindow();
        // setStatusBarColor below only takes effect with the first flag set and the second one
        // cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(colorPrimaryDark));
        // The default options are read field by field so that the server client ID and scopes can
        // change while the rest carries over.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Set<Scope> scopes = new HashSet<>();

        Preconditions.checkNotNull(defaultOptions);

        scopes.addAll(defaultOptions.scopes);

        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        HashMap extensionMap = GoogleSignInOptions.extensionMap(defaultOptions.extensions);
        String extraOption = defaultOptions.logSessionId;
        String id_user = getString(R.string.default_web_client_idx);
        // Throws if the web client ID resource string is empty, which fails onCreate before any
        // client is built.
        Preconditions.checkNotEmpty(id_user);
        // The default options may carry no server client ID or the same one. A different one
        // throws IllegalArgumentException.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(id_user), "two different server client ids provided");
        // SCOPE_OPEN_ID is added before the emptiness check below, so scopes is never empty at
        // that point.
        scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        // When both games scopes are present, the full SCOPE_GAMES is removed and only the lite
        // one is kept.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // Because scopes always holds at least one entry here, SCOPE_PROFILE is always added,
        // whatever the account is.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_PROFILE);
        }
        // The server client ID comes from the resource string instead of
        // defaultOptions.serverClientId. The account, hosted domain, extensions and extra option are
        // carried over unchanged.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList(scopes), account, true, defaultOptions.serverAuthCodeRequested, defaultOptions.forceCodeForRefreshToken, id_user, hostedDomain, extensionMap, extraOption);

        // The client uses gso, whose true flag asks for the ID token that onActivityResult later
        // reads. ApiExceptionMapper turns failed calls into ApiExceptions.
        googleSignInClient = new GoogleSignInClient(this,
                Auth.GOOGLE_SIGN_IN_API, gso, new ApiExceptionMapper());

        auth = FirebaseAuth.getInstance();

        // Taps go to ActionClickListener with the argument 0, while checkUser decides when the
        // button is shown.
        findViewById(R.id.btnRegister).setOnClickListener(new ActionClickListener(this, 0));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.setTitle("Login");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Check if user is signed in (non-null) and update UI accordingly.
        FirebaseUser currentUser = auth.currentUser;
        // Runs on every start, so a user who is already signed in is reported again each time the
        // activity comes to the foreground.
        checkUser(currentUser);
    }


    /**
     * A null user only makes btnRegister visible. A signed-in user is posted to the checkuser
     * endpoint without blocking the UI thread.
     */
    public final void checkUser(FirebaseUser user) {
        if (user == null) {
            findViewById(R.id.btnRegister).setVisibility(View.VISIBLE);
            return;
        }

        // Read from the fcmtoken preference and sent as is.
        String token = AppHelper.getPref(activity, "fcmtoken");

        List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
        // The cast needs the DefaultFirebaseUser implementation and throws ClassCastException for
        // any other FirebaseUser.
        DefaultFirebaseUser userImpl = (DefaultFirebaseUser) user;
        parameters.add(new BasicNameValuePair("email", userImpl.userInfo.email));
        // If the user has not uploaded a profile photo, the uri will be null.
        DefaultUserInfo userInfo = userImpl.userInfo;
        String photoPath = userInfo.photoUrl;
        // The photo URI is built lazily from the stored path and cached in photoUri, so later calls
        // reuse it.
        if (!TextUtils.isEmpty(photoPath) && userInfo.photoUri == null) {
            userInfo.photoUri = Uri.parse(photoPath);
        }
        // Without a photo, the foto field is sent as an empty string rather than left out.
        String foto = "";
        if (userInfo.photoUri != null) {
            foto = userInfo.photoUri.toString();
        }
        parameters.add(new BasicNameValuePair("foto", foto));
        parameters.add(new BasicNameValuePair("fcmtoken", token));
        // A fixed version string goes with every check.
        parameters.add(new BasicNameValuePair("ver", "19"));
        parameters.add(new BasicNameValuePair("nama", userImpl.userInfo.displayName));
        // The fbtoken field carries the user's uid.
        parameters.add(new BasicNameValuePair("fbtoken", userImpl.userInfo.uid));
        // ANDROID_ID is read through the activity's content resolver. On recent Android versions
        // it differs per app signing key and user.
        parameters.add(new BasicNameValuePair("iddevice", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)));
        parameters.add(new BasicNameValuePair("devicemodel", Build.MODEL));

        // The pairs are URL-encoded into the form body in the order they were added.
        UrlEncodedFormBody postParams = new UrlEncodedFormBody(parameters);
        Log.d("HP", "Submitting: https://members.example/api/memberapi.php?act=checkuser");
        AsyncHttpRequest request = new AsyncHttpPost("https://members.example/api/memberapi.php?act=checkuser");

        request.body = postParams;

        AsyncHttpClient ionClient = AppHelper.getIonClient();
        LoginResponseHandler callback = new LoginResponseHandler(this);
        // The reply is read as a string, with 2 passed to the parser as given.
        StringParser parser = new StringParser(2);
        AsyncHttpClient.FutureAsyncHttpResponse requestFuture = new AsyncHttpClient.FutureAsyncHttpResponse();
        SimpleFuture resultFuture = new SimpleFuture();
        // execute returns at once. CompletionBridge is given the client, LoginResponseHandler,
        // resultFuture and the parser, so the reply reaches this activity through the handler.
        ionClient.execute(request, 0, requestFuture, new CompletionBridge(ionClient, callback, resultFuture, parser));
        resultFuture.attach(requestFuture);
    }
}
