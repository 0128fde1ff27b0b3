/*
 * Handles three RegisterActivity buttons, chosen by which. Code 0 opens a date picker on the
 * current birth date, and DateSelectedListener handles the choice. Code 1 validates the form,
 * shows a loading dialog and posts the profile as a URL-encoded form, with
 * RegisterResponseCallback receiving the parsed JSON. Any other code asks for confirmation before
 * SignOutClickListener logs the user out. Code 1 depends on the "token" and "id_user" preferences
 * saved at login and on MelderioCalculator's static results.
 */
package app.melderio.handlers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.koushikdutta.async.http.body.UrlEncodedFormBody;

import com.koushikdutta.async.http.AsyncHttpClient;

import com.google.android.material.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.UtcDates;
import com.telvitor.melderio.RegisterActivity;

import com.koushikdutta.async.future.SimpleFuture;
import com.koushikdutta.async.http.CompletionBridge;
import com.koushikdutta.async.http.BasicNameValuePair;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.http.AsyncHttpPost;
import com.koushikdutta.async.parser.JSONObjectParser;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class RegisterClickListener implements View.OnClickListener {
    public final int which;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegisterActivity registerActivity = this.activity;
        switch (this.which) {
            case 0:
                SingleDateSelector selection = new SingleDateSelector();
                long time = registerActivity.selectedDate.getTime();
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // The validator with point Long.MIN_VALUE lets every date be picked, so the
                // default start and end are the only bounds.
                constraintsBuilder.start = CalendarConstraints.Builder.DEFAULT_START;
                constraintsBuilder.end = CalendarConstraints.Builder.DEFAULT_END;
                constraintsBuilder.validator = new DateValidatorPointForward(Long.MIN_VALUE);
                CalendarConstraints build = constraintsBuilder.build();
                int title = R.string.mtrl_picker_date_header_title;
                // The picker opens with the activity's current selectedDate already selected.
                selection.selectedItem = UtcDates.canonicalYearMonthDay(time);
                // open on the selected month when it is in range, otherwise on the current month or the range start
                if (build.openAt == null) {
                    boolean empty = selection.getSelectedDays().isEmpty();
                    Month end = build.end;
                    Month openAt = build.start;
                    Month month;
                    // Example: with a selected date inside the range, the picker opens on that
                    // date's month. With no selection, or one outside the range, it opens on
                    // today's month if that month is in range, and otherwise stays on start.
                    if (empty || (month = Month.create((Long) selection.getSelectedDays().iterator().next()))
                            .compareTo(openAt) < 0 || month.compareTo(end) > 0) {
                        month = new Month(UtcDates.getTodayCalendar());
                        if (month.compareTo(openAt) >= 0 && month.compareTo(end) <= 0) {
                            openAt = month;
                        }
                    } else {
                        openAt = month;
                    }
                    build.openAt = openAt;
                }
                // The picker is built directly and configured through its argument bundle. These
                // keys are the ones the picker reads in place of builder settings.
                MaterialDatePicker picker = new MaterialDatePicker<>();
                Bundle extras = new Bundle();
                extras.putInt("OVERRIDE_THEME_RES_ID", 0);
                extras.putParcelable("DATE_SELECTOR_KEY", selection);
                extras.putParcelable("CALENDAR_CONSTRAINTS_KEY", build);
                extras.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
                extras.putInt("TITLE_TEXT_RES_ID_KEY", title);
                // The title text is passed alongside the title resource id.
                extras.putCharSequence("TITLE_TEXT_KEY", "Pilih tanggal laporan");
                extras.putInt("INPUT_MODE_KEY", 0);
                extras.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                extras.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
                extras.putInt("POSITIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                extras.putCharSequence("POSITIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                extras.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
                extras.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
                extras.putInt("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_RES_ID_KEY", 0);
                extras.putCharSequence("NEGATIVE_BUTTON_CONTENT_DESCRIPTION_KEY", null);
                picker.setArguments(extras);
                DateSelectedListener listener = new DateSelectedListener(this);
                // Only confirming a date reaches DateSelectedListener; cancelling leaves
                // selectedDate unchanged.
                picker.onPositiveButtonClickListeners.add(listener);
                picker.show(registerActivity.getSupportFragmentManager(), "DATE_PICKER");
                return;
            case 1:
                // Old errors are cleared first, so only this attempt's validation results show.
                registerActivity.txtNama.setError((CharSequence) null);
                registerActivity.txtTanggal.setError((CharSequence) null);
                registerActivity.txtKota.setError((CharSequence) null);
                registerActivity.txtFacebook.setError((CharSequence) null);
                registerActivity.txtInstagram.setError((CharSequence) null);
                registerActivity.txtTwitter.setError((CharSequence) null);
                registerActivity.txtTiktok.setError((CharSequence) null);
                registerActivity.txtLinkweb.setError((CharSequence) null);
                // Only the name is trimmed; the other fields are sent exactly as typed.
                String name = registerActivity.txtNama.getText().toString().trim();
                String date = AppHelper.isoDateFormat.format(registerActivity.selectedDate);
                String city = registerActivity.txtKota.getText().toString();
                String facebook = registerActivity.txtFacebook.getText().toString();
                String instagram = registerActivity.txtInstagram.getText().toString();
                String twitter = registerActivity.txtTwitter.getText().toString();
                String tiktok = registerActivity.txtTiktok.getText().toString();
                String linkweb = registerActivity.txtLinkweb.getText().toString();
                View focusView = null;
                boolean cancel = false;
                // The else-if flags at most one field, the name before the date, and focus moves
                // to that field.
                if (TextUtils.isEmpty(name)) {
                    registerActivity.txtNama.setError("Field required");
                    cancel = true;
                    focusView = registerActivity.txtNama;
                } else if (TextUtils.isEmpty(date)) {
                    registerActivity.txtTanggal.setError("Field required");
                    cancel = true;
                    focusView = registerActivity.txtTanggal;
                }
                if (cancel) {
                    if (focusView != null) {
                        focusView.requestFocus();
                        return;
                    }
                    return;
                }
                AlertDialog diag = new AlertDialog.Builder(registerActivity.self).create();
                diag.setTitle("Update profil");
                AlertController controller = diag.controller;
                // The message is set on the controller and also on its view when the view already
                // exists, so the text appears whether or not the dialog's views have been built
                // yet.
                controller.message = "Loading...";
                TextView textView = controller.messageView;
                if (textView != null) {
                    textView.setText("Loading...");
                }
                diag.show();
                // The token and user id come from preferences written by LoginResponseHandler.
                String token = AppHelper.getPref(registerActivity.self, "token");
                String iduser = AppHelper.getPref(registerActivity.self, "id_user");
                ArrayList arrayList = new ArrayList();
                arrayList.add(new BasicNameValuePair("key", token));
                arrayList.add(new BasicNameValuePair("iduser", iduser));
                arrayList.add(new BasicNameValuePair("nama", name));
                arrayList.add(new BasicNameValuePair("kota", city));
                arrayList.add(new BasicNameValuePair("tgllahir", date));
                arrayList.add(new BasicNameValuePair("facebook", facebook));
                arrayList.add(new BasicNameValuePair("instagram", instagram));
                arrayList.add(new BasicNameValuePair("twitter", twitter));
                arrayList.add(new BasicNameValuePair("tiktok", tiktok));
                arrayList.add(new BasicNameValuePair("linkweb", linkweb));
                // hari and melderio are read from static fields, so they carry whatever the last
                // MelderioCalculator run left there.
                arrayList.add(new BasicNameValuePair("hari", "" + MelderioCalculator.neptuHari));
                arrayList.add(new BasicNameValuePair("melderio", "" + MelderioCalculator.neptuMelderio));
                // The checkbox state is sent as "1" or "0".
                arrayList.add(new BasicNameValuePair("maghrib", registerActivity.chkMaghrib.isChecked() ? "1" : "0"));
                UrlEncodedFormBody requestBody = new UrlEncodedFormBody(arrayList);
                AsyncHttpRequest req = new AsyncHttpPost("https://members.example/api/memberapi.php?act=saveprofile");
                req.body = requestBody;
                AsyncHttpClient httpClient = AppHelper.getIonClient();
                // The callback receives the loading dialog and the formatted date along with the
                // activity.
                RegisterResponseCallback callback = new RegisterResponseCallback(registerActivity, diag, date);
                JSONObjectParser parser = new JSONObjectParser(2);
                AsyncHttpClient.FutureAsyncHttpResponse resultFuture = new AsyncHttpClient.FutureAsyncHttpResponse();
                SimpleFuture future = new SimpleFuture();
                // CompletionBridge links the client, the JSON parser and the callback to the
                // request. The future is then attached to the response future, so both follow the
                // same request.
                httpClient.execute(req, 0, resultFuture, new CompletionBridge(httpClient, callback, future, parser));
                future.attach(resultFuture);
                return;
            default:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(registerActivity.self);
                AlertController.AlertParams params = builder2.params;
                params.message = "Logout dari aplikasi?";
                // The prompt cannot be dismissed by tapping outside, so the user must choose one
                // of the two buttons.
                params.cancelable = false;
                EmptyClickListener listener2 = new EmptyClickListener();
                params.negativeText = "Tidak";
                params.negativeListener = listener2;
                // The logout listener gets this click listener, which gives it access to the
                // activity.
                SignOutClickListener listener3 = new SignOutClickListener(this);
                params.positiveText = "Logout";
                params.positiveListener = listener3;
                builder2.create().show();
                return;
        }
    }
}
