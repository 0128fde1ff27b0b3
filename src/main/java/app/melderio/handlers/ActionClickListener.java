/*
 * Dispatches clicks for several unrelated screens through one listener class. The action code
 * chosen at construction picks a handler, and each handler casts the stored target to the type it
 * expects, so a target of the wrong type fails with a ClassCastException on click. The two search
 * handlers read spinner positions, map them into MelderioCalculator's name arrays, fill the
 * screen's result list and install a fresh adapter. The other handlers start sign-in, open a
 * screen, toggle a calendar selector, relay dialog button messages, close an overlay or collapse
 * an expanded toolbar item.
 */
package app.melderio.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.overlay.AdOverlayController;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInIntentHelper;
import com.google.android.material.datepicker.MaterialCalendar;
import com.telvitor.melderio.ActivityLogin;
import com.telvitor.melderio.ActivityUser;
import com.telvitor.melderio.Kelahiran;
import com.telvitor.melderio.Pencarian;
import com.telvitor.melderio.R;
import com.telvitor.melderio.Tanggal;

import java.util.ArrayList;

/**
 * Click listener for simple button actions across multiple screens.
 * action: 0=Google sign-in, 1=open Kelahiran, 2=search by day and melderio (Kelahiran),
 * 3=search dates in a year (Pencarian), 4=date picker mode toggle, 5=alert dialog button,
 * 6=close, 7=finish the action mode, anything else=collapse the toolbar's action view
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. It selects the branch in onClick, and therefore also the type that
     * target must have.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                onClickGoogleSignIn(v);
                break;
            case 1:
                onClickSync(v);
                break;
            case 2:
                onClickCariHari(v);
                break;
            case 3:
                onClickCariLahir(v);
                break;
            case 4:
                onClickPicker(v);
                break;
            case 5:
                onClickAlertDialog(v);
                break;
            case 6:
                onClickClose(v);
                break;
            case 7:
                ((ActionMode) target).finish();
                break;
            default:
                onClickCollapseSearch(v);
                break;
        }
    }

    private void onClickGoogleSignIn(View v) {
        ActivityLogin login = (ActivityLogin) target;
        GoogleSignInClient client = login.googleSignInClient;
        Context context = client.getApplicationContext();
        int apiState = client.signInMode();
        // Mode 0 is rejected with a NullPointerException before any intent is built. Modes 3, 4
        // and every other value each get a sign-in intent from the same helper, and they differ
        // only in the action set on it.
        if (apiState == 0) {
            throw new NullPointerException();
        }

        Intent signInIntent;
        switch (apiState) {
            case 3:
                GoogleSignInOptions gso2 = client.getApiOptions();
                SignInIntentHelper.LOGGER.d("getFallbackSignInIntent()");
                signInIntent = SignInIntentHelper.getSignInIntent(context, gso2);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 4:
                GoogleSignInOptions gso3 = client.getApiOptions();
                signInIntent = SignInIntentHelper.getSignInIntent(context, gso3);
                break;
            default:
                GoogleSignInOptions gso = client.getApiOptions();
                SignInIntentHelper.LOGGER.d("getNoImplementationSignInIntent()");
                signInIntent = SignInIntentHelper.getSignInIntent(context, gso);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }

        // The sign-in reply returns to the login activity's result callback under request code
        // 9001.
        login.startActivityForResult(signInIntent, 9001);
    }

    private void onClickSync(View v) {
        // The intent is built from the static ActivityUser.instance but started from target. That
        // static field must be non-null here, because the intent's constructor reads the package
        // from it.
        Intent intent = new Intent(ActivityUser.instance, Kelahiran.class);
        ((ActivityUser) target).startActivity(intent);
    }

    private void onClickCariHari(View v) {
        Kelahiran act = (Kelahiran) target;
        String[] hariArray = MelderioCalculator.dayNames;
        String[] melderioArray = MelderioCalculator.melderioNames;

        // Spinner positions index straight into the name arrays. Each spinner's entries must
        // therefore follow the same order as the matching array and must not outnumber it.
        String hari = hariArray[act.daySpinner.getSelectedItemPosition()];
        String melderio = melderioArray[act.melderioSpinner.getSelectedItemPosition()];
        String title = "Kelahiran Hari " + hari + " " + melderio;

        act.txtJudul.setText(title);
        act.txtJudul.setVisibility(View.VISIBLE);
        // Clearing results and resetting lastId start a fresh query. The adapter built below wraps
        // this same results list.
        act.results.clear();
        act.lastId = 0;

        View moreBtn = act.findViewById(R.id.btnMore);
        moreBtn.setVisibility(View.VISIBLE);

        // The day and melderio indexes are stored on the screen as strings and passed on to
        // loadResults.
        act.selectedDay = "" + MelderioCalculator.dayIndex(hari);

        act.selectedMelderio = "" + MelderioCalculator.melderioIndex(melderio);

        act.loadResults(act.selectedDay, act.selectedMelderio);

        RecyclerView recyclerView = (RecyclerView) act.findViewById(R.id.listUser);
        recyclerView.setVisibility(View.VISIBLE);

        // Each search builds a new adapter over act.results, with a SpinnerSelectionListener(1)
        // for row clicks, and replaces any earlier adapter.
        UserAdapter adapter = new UserAdapter(act.results, new SpinnerSelectionListener(1), act.activity);
        act.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    private void onClickCariLahir(View v) {
        Pencarian act = (Pencarian) target;
        // Year spinner position 0 means 1900, so position 124, for example, gives 2024.
        int selectedPosition = act.tahunSpinner.getSelectedItemPosition() + 1900;
        act.results = new ArrayList<>();

        String[] hariArray = MelderioCalculator.dayNames;
        String[] melderioArray = MelderioCalculator.melderioNames;

        String hariAweton = hariArray[act.hariSpinner.getSelectedItemPosition()];
        String melderioAweton = melderioArray[act.melderioSpinner.getSelectedItemPosition()];

        String title = new StringBuilder("Hari ").append(hariAweton).append(" ")
                .append(melderioAweton).append(" pada tahun ")
                .append(selectedPosition).toString();
        act.keteranganText.setText(title);
        act.keteranganText.setVisibility(View.VISIBLE);

        // The search starts from 1 January of the chosen year and advances one day at a time.
        Tanggal hd = new Tanggal(1, 1, selectedPosition);

        // This walks forward from 1 January until the weekday and melderio both match. A match
        // always comes within the first 35 days.
        while (true) {
            int h = hd.tgl;
            int m = hd.bln;
            int y = hd.thn;
            // The static date fields are set alongside the setMasehi call. The results read just
            // after it are static too, so this loop assumes no other caller uses
            // MelderioCalculator at the same time.
            MelderioCalculator.masehiDay = h;
            MelderioCalculator.masehiMonth = m;
            MelderioCalculator.masehiYear = y;
            MelderioCalculator.setMasehi(h, m, y);
            // The names are compared with ==, so this matches only when setMasehi sets the very
            // same array strings it was compared against.
            if (MelderioCalculator.hari == hariAweton && MelderioCalculator.melderio == melderioAweton) break;
            hd.shiftTanggal(0, 0, 1);
        }

        // The 35-day jumps stop as soon as the date crosses into the next year. In a non-leap year
        // a first match on 3 January gives dates up to day 3 + 10 × 35 = 353, which is 19
        // December, and the next jump leaves the year.
        while (hd.thn == selectedPosition) {
            // setDate fills MelderioCalculator's static result fields, which are read right away.
            // The call must therefore come before the description is built.
            MelderioCalculator.setDate(hd);
            // bulanNames is indexed by month minus one, since hd.bln is 1 for January.
            String descDate = hd.tgl + " " + MelderioCalculator.bulanNames[hd.bln - 1] + " " + hd.thn;
            String descMelderio = new StringBuilder().append(MelderioCalculator.resultDay).append(" ")
                    .append(MelderioCalculator.resultMonthName).append(" ")
                    .append(MelderioCalculator.resultYear).append(" H").toString();
            act.results.add(new ResultItem(descDate, descMelderio));
            // A step of 35 is 7 × 5, the shortest interval after which both the weekday and the
            // five-day melderio repeat. A year gives 10 or 11 dates.
            hd.shiftTanggal(0, 0, 35);
        }

        RowAdapter rowAdapter = new RowAdapter(act.activity, act.results);
        act.hasilList.setAdapter(rowAdapter);
    }

    private void onClickPicker(View v) {
        MaterialCalendar act = (MaterialCalendar) target;
        // Switches calendarSelector between 1 and 2. Any other value is left unchanged.
        if (act.calendarSelector == 2) {
            act.setSelector(1);
        } else if (act.calendarSelector == 1) {
            act.setSelector(2);
        }
    }

    private void onClickAlertDialog(View v) {
        AlertController dialog = (AlertController) target;
        Message m;
        // Message.obtain copies the stored button message, so the original stays with the dialog
        // for later clicks. A button with no message, or a view that is none of the three buttons,
        // sends nothing of its own.
        if (v == dialog.mButtonPositive && dialog.mButtonPositiveMessage != null) {
            m = Message.obtain(dialog.mButtonPositiveMessage);
        } else if (v == dialog.mButtonNegative && dialog.mButtonNegativeMessage != null) {
            m = Message.obtain(dialog.mButtonNegativeMessage);
        } else if (v == dialog.mButtonNeutral && dialog.mButtonNeutralMessage != null) {
            m = Message.obtain(dialog.mButtonNeutralMessage);
        } else {
            m = null;
        }
        if (m != null) {
            m.sendToTarget();
        }
        // Message 1 carrying the dialog is sent after any button message, whichever view was
        // clicked.
        dialog.mHandler.obtainMessage(1, dialog.mDialog).sendToTarget();
    }

    private void onClickClose(View v) {
        AdOverlayController overlay = (AdOverlayController) target;
        // closeReason is set before finish() so that it already holds 2 when the activity closes.
        overlay.closeReason = 2;
        overlay.hostActivity.finish();
    }

    private void onClickCollapseSearch(View v) {
        Toolbar act = (Toolbar) target;
        // Nothing happens when no presenter exists or when no item is currently expanded.
        Toolbar.ExpandedActionViewMenuPresenter expandedMenuPresenter = act.mExpandedMenuPresenter;
        MenuItemImpl item = null;
        if (expandedMenuPresenter != null) {
            item = expandedMenuPresenter.mCurrentExpandedItem;
        }
        if (item != null) {
            item.collapseActionView();
        }
    }
}
