/*
 * Dialog that picks a date with three spinners for day, month and year. presenter, activity and
 * date must be assigned before the dialog is shown, because onCreate uses activity as the adapter
 * context and date for the first selection. The cancel and search buttons both go through
 * DatePickerButtonListener, which turns the spinner positions back into a date.
 */
package app.melderio.handlers;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import com.telvitor.melderio.DatePickerState;
import com.telvitor.melderio.MainActivity;
import com.telvitor.melderio.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class DateInputDialog extends Dialog {
    public DatePickerState presenter;
    public MainActivity activity;
    public Date date;
    public Spinner daySpinner;
    public Spinner monthSpinner;
    public Spinner yearSpinner;

    public DateInputDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The cancel button uses code 0 and the search button code 1 on DatePickerButtonListener.
        setContentView(R.layout.dateinput);
        ((AppCompatButton) findViewById(R.id.btnBatal)).setOnClickListener(new DatePickerButtonListener(this, 0));
        ((AppCompatButton) findViewById(R.id.btnSearch)).setOnClickListener(new DatePickerButtonListener(this, 1));
        this.daySpinner = (Spinner) findViewById(R.id.spnHari);
        this.monthSpinner = (Spinner) findViewById(R.id.spnBulan);
        this.yearSpinner = (Spinner) findViewById(R.id.spnTahun);
        ArrayList<String> daysName = new ArrayList<>();
        // Days 1 to 31 are listed for every month, so position equals day minus 1.
        for (int i = 1; i <= 31; i++) {
            StringBuilder ii = new StringBuilder();
            ii.append(i);
            StringBuilder sb2 = ii;
            daysName.add(sb2.toString());
        }
        this.daySpinner.setAdapter(new ArrayAdapter<>(this.activity, R.layout.spinneritem, daysName));
        // Position is read as the zero-based Calendar month, so bulanNames must be ordered January
        // first.
        this.monthSpinner.setAdapter(new ArrayAdapter<>(this.activity, R.layout.spinneritem, MelderioCalculator.bulanNames));
        ArrayList<String> years = new ArrayList<>();
        // Years run from 1900 to 2098, since the bound 2099 is excluded, and position equals year
        // minus 1900; for example, 1995 is position 95. A date outside this range has no matching
        // entry.
        for (int i2 = 1900; i2 < 2099; i2++) {
            StringBuilder ii2 = new StringBuilder();
            ii2.append(i2);
            StringBuilder sb4 = ii2;
            years.add(sb4.toString());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this.activity, R.layout.spinneritem, years);
        // Only the year adapter sets a separate drop-down layout.
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinneritem);
        this.yearSpinner.setAdapter(spinnerArrayAdapter);
        Calendar c = Calendar.getInstance();
        c.setTime(this.date);
        // Calendar fields 5, 2 and 1 are day of month, zero-based month and year, mapped to
        // positions with the same offsets as the lists above.
        this.daySpinner.setSelection(c.get(5) - 1);
        this.monthSpinner.setSelection(c.get(2));
        this.yearSpinner.setSelection(c.get(1) - 1900);
    }
}
