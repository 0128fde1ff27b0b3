/*
 * Holds app-wide static helpers: two date formatters in the default locale, string preferences
 * kept in the private "HP" file, a lazily set-up shared async HTTP client, and a way to show a
 * message from any thread. getIonClient takes the library's default client, creating it on first
 * use. It then gives that client's SSL middleware a TLS context with platform defaults and the
 * default hostname verifier, and caches the client in ionClient so later calls return it as it is.
 */
package app.melderio.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.koushikdutta.async.AsyncServer;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncSSLSocketMiddleware;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public abstract class AppHelper {

    // Formatters
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final SimpleDateFormat dayMonthYearFormat;

    static {
        dayMonthYearFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
    }

    // Shared Preferences
    public static String getPref(Context context, String key) {
        // A missing key reads back as an empty string, so a stored empty value and an absent key
        // look the same to callers.
        return context.getSharedPreferences("HP", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static void putPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("HP", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply writes to disk in the background. A getPref call right after it still sees the new
        // value through the in-memory copy.
        editor.apply();
    }

    // HTTP client setup
    public static AsyncHttpClient ionClient;

    public static AsyncHttpClient getIonClient() {
        // Once ionClient is set, the SSL setup below is skipped, so it runs at most once unless
        // ionClient is cleared.
        if (ionClient != null) return ionClient;

        if (AsyncHttpClient.mDefaultInstance == null) {
            AsyncHttpClient.mDefaultInstance = new AsyncHttpClient(AsyncServer.mInstance);
        }
        ionClient = AsyncHttpClient.mDefaultInstance;

        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            try {
                // Platform default trust managers
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        AsyncHttpClient client = ionClient;
        AsyncSSLSocketMiddleware sslBuilder = client.sslSocketMiddleware;
        // If getInstance failed, sslContext is still null here and is assigned as it is. If init
        // failed, the context is assigned uninitialised.
        sslBuilder.sslContext = sslContext;
        sslBuilder.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        return client;
    }

    // UI helpers

    /** Posts the message to the UI thread. */
    public static void showMessage(Activity activity, final String text) {
        // runOnUiThread runs the task at once when called on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new messages.MessageRunnable(activity, text, null));
    }
}
