package app.melderio.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.telvitor.melderio.ActivityLogin;
import com.telvitor.melderio.ActivityUser;
import com.telvitor.melderio.Kelahiran;
import com.telvitor.melderio.Pencarian;
import com.telvitor.melderio.R;
import com.telvitor.melderio.Tanggal;

import java.util.ArrayList;

import l.U0_2;

/**
 * Click listener for simple button actions across multiple screens.
 * action: 0=Google sign-in, 1=open Kelahiran, 2=search by day and melderio (Kelahiran),
 * 3=search dates in a year (Pencarian), 4=date picker mode toggle, 5=alert dialog button,
 * 6=close, 7=j.a_2.a(), anything else=collapse the toolbar's action view
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The meaning of target depends on action, and each branch casts it to its own type. A
        // mismatch throws ClassCastException.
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
                ((j.a_2) target).a();
                break;
            default:
                onClickCollapseSearch(v);
                break;
        }
    }

    private void onClickGoogleSignIn(View v) {
        ActivityLogin login = (ActivityLogin) target;
        F1.a_2 client = login.googleSignInClient;
        Context context = client.getApplicationContext();
        int apiState = client.d();
        if (apiState == 0) {
            throw null;
        }

        Intent signInIntent;
        switch (apiState) {
            case 3:
                GoogleSignInOptions gso2 = (GoogleSignInOptions) client.getApiOptions();
                G1.h_2.a.a("getFallbackSignInIntent()", new Object[0]);
                signInIntent = G1.h_2.a(context, gso2);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 4:
                GoogleSignInOptions gso3 = (GoogleSignInOptions) client.getApiOptions();
                signInIntent = G1.h_2.a(context, gso3);
                break;
            default:
                GoogleSignInOptions gso = (GoogleSignInOptions) client.getApiOptions();
                G1.h_2.a.a("getNoImplementationSignInIntent()", new Object[0]);
                signInIntent = G1.h_2.a(context, gso);
                signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        }

        // The sign-in result comes back to ActivityLogin with request code 9001.
        login.startActivityForResult(signInIntent, 9001);
    }

    private void onClickSync(View v) {
        Intent intent = new Intent(ActivityUser.instance, Kelahiran.class);
        ((ActivityUser) target).startActivity(intent);
    }

    private void onClickCariHari(View v) {
        Kelahiran act = (Kelahiran) target;
        String[] hariArray = MelderioCalculator.dayNames;
        String[] melderioArray = MelderioCalculator.melderioNames;

        // Spinner positions are used directly as indexes into the name arrays, so the spinner
        // entries must be in the same order as those arrays.
        String hari = hariArray[act.daySpinner.getSelectedItemPosition()];
        String melderio = melderioArray[act.melderioSpinner.getSelectedItemPosition()];
        String title = "Kelahiran Hari " + hari + " " + melderio;

        act.txtJudul.setText(title);
        act.txtJudul.setVisibility(View.VISIBLE);
        act.results.clear();
        // Clearing results and resetting lastId together makes loading start again from the
        // beginning for the new search.
        act.lastId = 0;

        View moreBtn = act.findViewById(R.id.btnMore);
        moreBtn.setVisibility(View.VISIBLE);

        act.selectedDay = "" + MelderioCalculator.dayIndex(hari);

        act.selectedMelderio = "" + MelderioCalculator.melderioIndex(melderio);

        act.loadResults(act.selectedDay, act.selectedMelderio);

        RecyclerView recyclerView = (RecyclerView) act.findViewById(R.id.listUser);
        recyclerView.setVisibility(View.VISIBLE);

        UserAdapter adapter = new UserAdapter(act.results, new SpinnerSelectionListener(1), act.activity);
        act.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    private void onClickCariLahir(View v) {
        Pencarian act = (Pencarian) target;
        // Spinner position 0 is the year 1900, so position 124 gives 2024.
        int selectedPosition = act.tahunSpinner.getSelectedItemPosition() + 1900;
        act.results = new ArrayList<>();

        String[] hariArray = MelderioCalculator.dayNames;
        String[] melderioArray = MelderioCalculator.melderioNames;

        String hariAweton = hariArray[act.hariSpinner.getSelectedItemPosition()];
        String melderioAweton = melderioArray[act.melderioSpinner.getSelectedItemPosition()];

        String title = c0.a_2.p(
                "Hari ", hariAweton, " ", melderioAweton, " pada tahun ")
                .append(selectedPosition).toString();
        act.keteranganText.setText(title);
        act.keteranganText.setVisibility(View.VISIBLE);

        Tanggal hd = new Tanggal(1, 1, selectedPosition);

        // This walks forward from 1 January until the weekday and melderio both match. A match
        // always comes within the first 35 days.
        while (true) {
            int h = hd.tgl;
            int m = hd.bln;
            int y = hd.thn;
            MelderioCalculator.masehiDay = h;
            MelderioCalculator.masehiMonth = m;
            MelderioCalculator.masehiYear = y;
            MelderioCalculator.setMasehi(h, m, y);
            // The names are compared with ==, so this matches only when setMasehi sets the very
            // same array strings it was compared against.
            if (MelderioCalculator.hari == hariAweton && MelderioCalculator.melderio == melderioAweton) break;
            hd.shiftTanggal(0, 0, 1);
        }

        while (hd.thn == selectedPosition) {
            MelderioCalculator.setDate(hd);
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
        com.google.android.material.datepicker.l_2 act = (com.google.android.material.datepicker.l_2) target;
        // Switches j0 between 1 and 2. Any other value is left unchanged.
        if (act.j0 == 2) {
            act.U(1);
        } else if (act.j0 == 1) {
            act.U(2);
        }
    }

    private void onClickAlertDialog(View v) {
        ui.DialogController dialog = (ui.DialogController) target;
        Message m;
        if (v == dialog.i && dialog.k != null) {
            m = Message.obtain(dialog.k);
        } else if (v == dialog.l && dialog.n != null) {
            m = Message.obtain(dialog.n);
        } else if (v == dialog.o && dialog.q != null) {
            m = Message.obtain(dialog.q);
        } else {
            m = null;
        }
        if (m != null) {
            m.sendToTarget();
        }
        // Sent after every click, whichever button was pressed and whether or not that button had
        // a message.
        dialog.E.obtainMessage(1, dialog.b).sendToTarget();
    }

    private void onClickClose(View v) {
        j1.i_2 activity = (j1.i_2) target;
        // F is set before finish() so that it already holds 2 when the activity closes.
        activity.F = 2;
        activity.a.finish();
    }

    private void onClickCollapseSearch(View v) {
        Toolbar act = (Toolbar) target;
        U0_2 collapseActionViewListener = act.V;
        k.n_2 item = null;
        if (collapseActionViewListener != null) {
            item = collapseActionViewListener.b;
        }
        // Does nothing when the toolbar has no expanded action view.
        if (item != null) {
            item.collapseActionView();
        }
    }
}
