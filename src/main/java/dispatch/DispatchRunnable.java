package dispatch;

import app.melderio.handlers.ApiResponseHandler;
import app.melderio.handlers.AppHelper;

import com.telvitor.melderio.RegisterActivity;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * Posted after act=getprofile succeeded: fills the profile form from the reply, using the same
 * keys the save request sends, then shows the weton of the birth date.
 */
public final class DispatchRunnable implements Runnable {
    public final ApiResponseHandler handler;
    public final JSONObject reply;

    public DispatchRunnable(ApiResponseHandler handler, JSONObject reply) {
        this.handler = handler;
        this.reply = reply;
    }

    @Override
    public final void run() {
        RegisterActivity activity = (RegisterActivity) handler.context;
        activity.txtNama.setText(text("nama"));
        activity.txtKota.setText(text("kota"));
        activity.txtFacebook.setText(text("facebook"));
        activity.txtInstagram.setText(text("instagram"));
        activity.txtTwitter.setText(text("twitter"));
        activity.txtTiktok.setText(text("tiktok"));
        activity.txtLinkweb.setText(text("linkweb"));
        // A profile without a birth date keeps the date the screen started with.
        String birthDate = text("tgllahir");
        if (!birthDate.isEmpty()) {
            try {
                activity.selectedDate = AppHelper.isoDateFormat.parse(birthDate);
            } catch (ParseException e) {
                // not a yyyy-MM-dd date: keep the current one
            }
        }
        activity.chkMaghrib.setChecked(text("maghrib").equals("1"));
        activity.showWeton();
    }

    /** The reply's value for key, or "" when it is missing or null. */
    private String text(String key) {
        return reply.isNull(key) ? "" : reply.optString(key, "");
    }
}
