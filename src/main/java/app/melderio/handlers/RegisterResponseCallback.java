/*
 * Handles the server's reply to a registration request, carrying the activity, its progress dialog
 * and the entered birth date. Each outcome is shown to the user through AppHelper.showMessage,
 * except success. On success the "okmsg" text is posted to the UI thread together with a
 * BirthDateConfirmListener that keeps this callback and the birth date.
 */
package app.melderio.handlers;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.telvitor.melderio.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.AsyncHttpClient;

public final class RegisterResponseCallback extends AsyncHttpClient.RequestCallbackBase {
    public final RegisterActivity activity;
    public final AlertDialog progressDialog;
    public final String birthDate;

    public RegisterResponseCallback(RegisterActivity activity, AlertDialog progressDialog, String birthDate) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.birthDate = birthDate;
    }

    @Override
    public final void onResponse(Exception e, AsyncHttpResponse httpRequest, Object obj) {
        JSONObject response = (JSONObject) obj;
        // The dialog is dismissed before any branch, so it closes on every outcome.
        this.progressDialog.dismiss();
        RegisterActivity registerActivity = this.activity;
        if (e != null) {
            // A null exception message is replaced with "Error connecting".
            AppHelper.showMessage(registerActivity.self, e.getMessage() == null ? "Error connecting" : e.getMessage());
            return;
        }
        try {
            // A missing "ok" key makes getString throw JSONException, which ends in "Invalid
            // server response".
            if (response.getString("ok").equals("1")) {
                String string = response.getString("okmsg");
                Activity activity = registerActivity.self;
                BirthDateConfirmListener listener = new BirthDateConfirmListener(this, this.birthDate);
                activity.runOnUiThread(new messages.MessageRunnable(activity, string, listener));
            } else {
                // An "ok" value other than "1", such as "0", shows the server's "errmsg".
                AppHelper.showMessage(registerActivity.self, response.getString("errmsg"));
            }
        } catch (JSONException ex) {
            AppHelper.showMessage(registerActivity.self, "Invalid server response");
        }
    }
}
