/*
 * Handles the login response, which arrives as a raw body string and is parsed here. On "ok" equal
 * to "1" it saves the user's id, name, email, photo and session key to preferences, then replaces
 * the login screen with RegisterActivity marked as new. Otherwise it shows the server's errmsg.
 * Connection errors and malformed JSON each get their own message.
 */
package app.melderio.handlers;

import android.content.Intent;
import android.util.Log;

import com.telvitor.melderio.ActivityLogin;
import com.telvitor.melderio.R;
import com.telvitor.melderio.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.AsyncHttpResponse;

public final class LoginResponseHandler extends AsyncHttpClient.RequestCallbackBase {
    public final ActivityLogin activity;

    public LoginResponseHandler(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Exception err, AsyncHttpResponse request, Object result) {
        // The cast comes before the error check; the string is only parsed when err is null.
        String body = (String) result;
        if (err != null) {
            String msg = err.getMessage() != null ? err.getMessage() : "Error connecting";
            AppHelper.showMessage(this.activity.activity, msg);
            return;
        }
        try {
            // the response carries the session key, so its body is not logged
            Log.d("HP", "Result received");
            JSONObject response = new JSONObject(body);
            if (response.getString("ok").equals("1")) {
                // Each value is saved right after it is read. If a later key such as "pkey" is
                // missing, the earlier preferences are already written when the JSONException is
                // caught.
                AppHelper.putPref(this.activity.activity, "id_user", response.getString("id_user"));
                AppHelper.putPref(this.activity.activity, "nama", response.getString("nama"));
                AppHelper.putPref(this.activity.activity, "email", response.getString("email"));
                AppHelper.putPref(this.activity.activity, "foto", response.getString("foto"));
                // The session key is saved under "token", and RegisterClickListener sends it back
                // as the "key" form field.
                AppHelper.putPref(this.activity.activity, "token", response.getString("pkey"));
                // Finishing first takes the login screen off the back stack, so Back from
                // RegisterActivity does not return to it.
                this.activity.finish();
                Intent intent = new Intent(this.activity.getApplicationContext(), RegisterActivity.class);
                intent.putExtra("isnew", "1");
                this.activity.startActivity(intent);
                // The transition override must follow startActivity for the custom animations to
                // apply.
                this.activity.overridePendingTransition(R.anim.open_next, R.anim.close_main);
            } else {
                AppHelper.showMessage(this.activity.activity, response.getString("errmsg"));
            }
        } catch (JSONException ex) {
            AppHelper.showMessage(this.activity.activity, "Invalid server response");
        }
    }
}
