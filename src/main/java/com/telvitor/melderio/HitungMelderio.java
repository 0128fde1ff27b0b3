/*
 * Shows one chosen date as Gregorian text, its Hijri date and the Melderio texts. From this screen
 * the user can pick another date, open other screens, read a primbon text or share the result. The
 * date lives in mYear, mMonth and mDay: onCreate seeds them with today, and every change goes
 * through updateDisplay. That method rebuilds the TextViews and FinalResult, the text the share
 * menu sends. mMonth is zero-based, as Calendar and DatePicker supply it, so it gets +1 before
 * being passed to Hijriah and Melderio.
 */
package com.telvitor.melderio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public class HitungMelderio extends Activity {
	private TextView 
		mDateDisplay, mMelderio, mMelderio2, mHijriah;
    private Button mPickDate, mprimbon, mperhitungan;
    private int mYear;
    private int mMonth;
    private int mDay;
    static final int DATE_DIALOG_ID = 0;
	/**
	 * Holds all displayed lines joined by newlines; updateDisplay rebuilds it, and the share item
	 * sends it as EXTRA_TEXT.
	 */
	private String FinalResult;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // capture our View elements
        mDateDisplay = (TextView) findViewById(R.id.dateDisplay);
        mMelderio = (TextView) findViewById(R.id.showMelderio);
        mMelderio2 = (TextView) findViewById(R.id.showMelderio2);
        mHijriah = (TextView) findViewById(R.id.showHijriah);
        mPickDate = (Button) findViewById(R.id.pickDate);
        mperhitungan = (Button) findViewById(R.id.perhitungan);
        mprimbon = (Button) findViewById(R.id.primbon);
 
        // add a click listener to the button
        mPickDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showDialog(DATE_DIALOG_ID);
            }
        });
        
        mperhitungan.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent myIntent = new Intent(getApplicationContext(),
						Perhitungan.class);
				startActivity(myIntent);
            }
        });
        mprimbon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	AlertDialog.Builder builder = new AlertDialog.Builder(HitungMelderio.this);
            	// The primbon date comes from Melderio.getTanggal, not from mYear, mMonth and mDay
            	// picked on this screen.
            	Tanggal tgl = Melderio.getTanggal();
        		String hari = Melderio.getDina(tgl.tgl, tgl.bln, tgl.thn);
        		String melderio = Melderio.getMelderio(tgl.tgl, tgl.bln, tgl.thn);
        		int 
        			neptuDino = Melderio.getNeptuDino(hari),
        			neptuMelderio = Melderio.getNeptuPasar(melderio);
        		// The neptu values of the day and of the Melderio name pick the resource; for
        		// example, 5 and 9 give primbon_5_9.
        		String nama_resource = "primbon_"+neptuDino+"_"+neptuMelderio;
        		// The lookup happens by name at runtime, so each day and Melderio pair needs a
        		// string resource of that name in this package.
        		int resID = getResources().getIdentifier(nama_resource, "string", "com.telvitor.melderio");
        		String primbon = getResources().getString(resID);
            	builder.setMessage(primbon)
            	       .setCancelable(true)
            	       .setNegativeButton("Tutup", new DialogInterface.OnClickListener() {
            	           public void onClick(DialogInterface dialog, int id) {
            	                dialog.cancel();
            	           }
            	       });
            	AlertDialog alert = builder.create();
            	alert.show();
            }
        });
 
        // get the current date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, with January as 0, the same convention DatePickerDialog
        // uses for its month.
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // display the current date
        updateDisplay();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
    	MenuInflater inflater = getMenuInflater();
    	inflater.inflate(R.menu.mainmenu, menu);
    	return true;
    	
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
    	switch(item.getItemId()){
    	case R.id.showabout:
    		Intent myIntent = new Intent(getApplicationContext(),
					About.class);
			startActivity(myIntent);
    		return true;
    	case R.id.share:
    		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			// Sends the text that updateDisplay last built, with the displayed date added to the
			// subject.
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, FinalResult);
			sendIntent.putExtra(
					android.content.Intent.EXTRA_SUBJECT, "Informasi Melderio Tanggal "
							+ mDateDisplay.getText());
			startActivity(Intent.createChooser(sendIntent, "Kirim Melalui:"));
			return super.onOptionsItemSelected(item);
    	case R.id.quit:
    		finish();
    		return true;
    	default:
    		return super.onOptionsItemSelected(item);
    	}
    }
    // updates the date we display in the TextView
    private void updateDisplay() {
    	// namabulan is indexed with the zero-based mMonth, so its first entry names the first
    	// month.
    	String tmpstring, namabulan[] = getResources().getStringArray(R.array.namabulan);
        tmpstring = mDay+" "+namabulan[mMonth]+" "+mYear;
        mDateDisplay.setText(tmpstring);
        FinalResult = tmpstring+"\n";
        // Show Arabic date
        Hijriah.GregorianToIslamic(mYear, mMonth+1, mDay);
        tmpstring = "Hijriah: "+Hijriah.day+" "+Hijriah.monthname+" "+Hijriah.year;
        mHijriah.setText(tmpstring);
        FinalResult = FinalResult+tmpstring+"\n";
        // Show Melderio
        tmpstring = Melderio.hitungMelderio(mDay, mMonth+1, mYear);
        mMelderio.setText(tmpstring);
        FinalResult = FinalResult+tmpstring+"\n";
        tmpstring = "Setelah Maghrib:\n"+Melderio.hitungNext();
        mMelderio2.setText(tmpstring);
        FinalResult = FinalResult+tmpstring;
	}
 
    // the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, 
                                      int monthOfYear, int dayOfMonth) {
                    // The picker's month is zero-based and is stored as is, matching mMonth.
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDisplay();
                }
            };
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case DATE_DIALOG_ID:
            // The dialog opens on the currently shown date; the Activity keeps the created dialog
            // and reuses it for later showDialog calls with this id.
            return new DatePickerDialog(this,
                        mDateSetListener,
                        mYear, mMonth, mDay);
        }
        // Any id other than DATE_DIALOG_ID yields no dialog.
        return null;
    }
}
