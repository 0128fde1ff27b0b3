/*
 * Handles the JSON responses of three server calls, chosen by mode: 0 is a user list for
 * ActivityUser, 1 is a result list for Kelahiran, and any other value is a profile save for
 * RegisterActivity. Every branch first dismisses the loading dialog, then reports a transport
 * error, then requires "ok" to equal "1" and otherwise shows "errmsg". The list branches store
 * "last" as lastId, append one ResultItem per user to the screen's list, and post a
 * RefreshRunnable to the UI thread. The save branch hands the whole JSON to DispatchRunnable.
 */
package app.melderio.handlers;

import android.app.Activity;

import com.telvitor.melderio.ActivityUser;
import com.telvitor.melderio.Kelahiran;
import com.telvitor.melderio.RegisterActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dispatch.DispatchRunnable;
import com.koushikdutta.async.http.AsyncHttpResponse;
import com.koushikdutta.async.http.AsyncHttpClient;
import messages.MessageRunnable;
import refresh.RefreshRunnable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public final class ApiResponseHandler extends AsyncHttpClient.RequestCallbackBase {
    public final int mode;
    public final AppCompatActivity context;
    public final AlertDialog dialog;

    /**
     * context must be the activity type that matches mode, because each branch casts it without
     * checking.
     */
    public ApiResponseHandler(AppCompatActivity context, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Exception err, AsyncHttpResponse request, Object result) {
        // Fallback text for an exception that has no message of its own.
        String str = "Error connecting";
        AppCompatActivity owner = this.context;
        switch (this.mode) {
            case 0:
                JSONObject response = (JSONObject) result;
                ActivityUser userActivity = (ActivityUser) owner;
                AlertDialog dialog = this.dialog;
                // The dismiss comes before the error check, so the loading dialog closes on every
                // outcome, including a failed connection.
                dialog.dismiss();
                if (err != null) {
                    AppHelper.showMessage(ActivityUser.instance, err.getMessage() != null ? err.getMessage() : str);
                    return;
                }
                try {
                    // "ok" is compared as a string, and a missing key throws JSONException, which
                    // ends in the "Invalid server response" message.
                    if (!response.getString("ok").equals("1")) {
                        String message = response.getString("errmsg");
                        Activity activity = ActivityUser.instance;
                        // Kind 0 makes the listener finish this handler's ActivityUser when the
                        // error dialog's button is pressed.
                        DialogClickListener listener = new DialogClickListener(this, 0);
                        activity.runOnUiThread(new MessageRunnable(activity, message, listener));
                        return;
                    }
                    userActivity.lastId = response.getInt("last");
                    JSONArray users = response.getJSONArray("users");
                    // Every listed key is required. If one is missing, the exception stops the
                    // loop, but the items added before it stay in userActivity.users.
                    for (int i = 0; i < users.length(); i++) {
                        JSONObject user = users.getJSONObject(i);
                        // The item is built with "0","0" and only its profile fields are
                        // overwritten below.
                        ResultItem item = new ResultItem("0", "0");
                        item.name = user.getString("nama");
                        item.city = user.getString("kota");
                        item.photo = user.getString("foto");
                        item.joinDate = user.getString("join");
                        item.facebook = user.getString("facebook");
                        item.instagram = user.getString("instagram");
                        item.twitter = user.getString("twitter");
                        item.tiktok = user.getString("tiktok");
                        item.linkweb = user.getString("linkweb");
                        userActivity.users.add(item);
                    }
                    // The view refresh is posted to the UI thread with refresh code 1. It is
                    // posted even when the array is empty and nothing was added.
                    ActivityUser.instance.runOnUiThread(new RefreshRunnable(this, users, 1));
                } catch (JSONException ex) {
                    AppHelper.showMessage(ActivityUser.instance, "Invalid server response");
                }
                break;
            // Same flow as mode 0, except the results go into Kelahiran.results, errors and
            // refresh use its activity field, the finishing listener uses kind 1, and the refresh
            // code is 2.
            case 1:
                JSONObject response2 = (JSONObject) result;
                AlertDialog dialog2 = this.dialog;
                dialog2.dismiss();
                Kelahiran context2 = (Kelahiran) owner;
                if (err != null) {
                    AppHelper.showMessage(context2.activity, err.getMessage() != null ? err.getMessage() : str);
                    return;
                }
                try {
                    if (!response2.getString("ok").equals("1")) {
                        String message2 = response2.getString("errmsg");
                        Activity activity2 = context2.activity;
                        DialogClickListener listener2 = new DialogClickListener(this, 1);
                        activity2.runOnUiThread(new MessageRunnable(activity2, message2, listener2));
                        return;
                    }
                    context2.lastId = response2.getInt("last");
                    JSONArray users2 = response2.getJSONArray("users");
                    for (int i2 = 0; i2 < users2.length(); i2++) {
                        JSONObject user2 = users2.getJSONObject(i2);
                        ResultItem item2 = new ResultItem("0", "0");
                        item2.name = user2.getString("nama");
                        item2.city = user2.getString("kota");
                        item2.photo = user2.getString("foto");
                        item2.joinDate = user2.getString("join");
                        item2.facebook = user2.getString("facebook");
                        item2.instagram = user2.getString("instagram");
                        item2.twitter = user2.getString("twitter");
                        item2.tiktok = user2.getString("tiktok");
                        item2.linkweb = user2.getString("linkweb");
                        context2.results.add(item2);
                    }
                    context2.activity.runOnUiThread(new RefreshRunnable(this, users2, 2));
                } catch (JSONException ex2) {
                    AppHelper.showMessage(context2.activity, "Invalid server response");
                }
                break;
            // Profile save. The error message is shown without a finishing listener, so
            // RegisterActivity stays open and the user can retry.
            default:
                JSONObject jR = (JSONObject) result;
                AlertDialog dialog3 = this.dialog;
                dialog3.dismiss();
                RegisterActivity registerActivity = (RegisterActivity) owner;
                if (err != null) {
                    AppHelper.showMessage(registerActivity.self, err.getMessage() != null ? err.getMessage() : str);
                    return;
                }
                try {
                    if (!jR.getString("ok").equals("1")) {
                        AppHelper.showMessage(registerActivity.self, jR.getString("errmsg"));
                        return;
                    } else {
                        // On success the whole response object goes to DispatchRunnable on the UI
                        // thread.
                        registerActivity.self.runOnUiThread(new DispatchRunnable(this, jR));
                        return;
                    }
                } catch (JSONException ex3) {
                    AppHelper.showMessage(registerActivity.self, "Invalid server response");
                    return;
                }
        }
    }
}
