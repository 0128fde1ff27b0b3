package app.melderio.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.telvitor.melderio.ActivityUser;
import com.telvitor.melderio.RegisterActivity;

/**
 * Confirm handler for a successful registration. It saves the birth date plus the day and melderio
 * names with their neptu, then closes the registration screen.
 */
public final class BirthDateConfirmListener implements DialogInterface.OnClickListener {
    public final RegisterResponseCallback parent;
    public final String birthDate;

    public BirthDateConfirmListener(RegisterResponseCallback parent, String birthDate) {
        this.parent = parent;
        this.birthDate = birthDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RegisterResponseCallback callback = this.parent;
        RegisterActivity registerActivity = callback.activity;
        AppHelper.putPref(registerActivity.self, "tgllahir", this.birthDate);
        // These values are read from MelderioCalculator's static fields at click time, so they must
        // already have been computed for this birthDate.
        AppHelper.putPref(registerActivity.self, "hari", MelderioCalculator.hari);
        AppHelper.putPref(registerActivity.self, "melderio", MelderioCalculator.melderio);
        // Neptu numbers are stored as strings, e.g. 7 becomes "7".
        AppHelper.putPref(registerActivity.self, "neptuhari", MelderioCalculator.neptuHari + "");
        AppHelper.putPref(registerActivity.self, "neptupasaran", MelderioCalculator.neptuMelderio + "");
        registerActivity.finish();
        // finish() does not stop this method, so the next screen can still start. ActivityUser
        // opens only when isNew is "1".
        if (registerActivity.isNew.equals("1")) {
            registerActivity.startActivity(new Intent(registerActivity.self, ActivityUser.class));
        }
    }
}
