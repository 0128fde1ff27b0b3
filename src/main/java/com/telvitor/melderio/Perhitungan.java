/*
 * Shows memorial dates computed from the selected date and gathers the same lines into one text
 * that the options menu can share. onCreate fills each TextView and appends its label and value to
 * FinalResult. onOptionsItemSelected later reads FinalResult and tgl1, so sharing relies on
 * onCreate having run first.
 */
package com.telvitor.melderio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.Calendar;

public class Perhitungan extends Activity{	
	
	/**
	 * Plain-text summary built line by line in onCreate and sent as the share body.
	 */
	private String FinalResult;
	/**
	 * Text of the day-H view, reused in the share subject.
	 */
	private String tgl1;
	    
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.perhitungan);
		
		Tanggal tgl=Melderio.getTanggal();
		// The first Pendak is searched from today, so it falls in the current Hijri year.
		Calendar now=Calendar.getInstance();
		Tanggal tglpendak=new Tanggal(now.get(Calendar.DATE), now.get(Calendar.MONTH)+1, now.get(Calendar.YEAR));
		
		TextView tvHariH=(TextView)  findViewById(R.id.harih);
			// Each offset is one less than the day number because day H itself counts as day one,
			// so day 7 is offset 6 and day 1000 is offset 999.
			tvHariH.setText(Melderio.shiftTanggal(0));
			tgl1=""+tvHariH.getText();
			FinalResult="Hari H: "+tvHariH.getText();
		TextView tvHari7=(TextView)  findViewById(R.id.hari7);
			tvHari7.setText(Melderio.shiftTanggal(6));
			FinalResult+="\nHari ke-7: "+tvHari7.getText();
		TextView tvHari40=(TextView)  findViewById(R.id.hari40);
			tvHari40.setText(Melderio.shiftTanggal(39));
			FinalResult+="\nHari ke-40: "+tvHari40.getText();
		TextView tvHari100=(TextView)  findViewById(R.id.hari100);
			tvHari100.setText(Melderio.shiftTanggal(99));
			FinalResult+="\nHari ke-100: "+tvHari100.getText();
		TextView tvHari1000=(TextView)  findViewById(R.id.hari1000);
			tvHari1000.setText(Melderio.shiftTanggal(999));
			FinalResult+="\nHari ke-1000: "+tvHari1000.getText();
		TextView tvPendak1=(TextView)  findViewById(R.id.Pendak1);
			tvPendak1.setText(Hijriah.getPendak(tgl,tglpendak));
			FinalResult+="\nPendak Tahun Ini: "+tvPendak1.getText();
		// Moves the search start 360 days later, in place, so the second getPendak call gives the
		// following Pendak rather than this year's.
		tglpendak.shiftTanggal(0, 0,360);
		TextView tvPendak2=(TextView)  findViewById(R.id.Pendak2);
			tvPendak2.setText(Hijriah.getPendak(tgl,tglpendak));
			FinalResult+="\nPendak Berikutnya: "+tvPendak2.getText();
    	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.submenu, menu);
	    return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
	    boolean result = true;
	    Intent resultSend;

    	// quit keeps result true, while share2 opens a chooser and then returns whatever the
    	// superclass handler gives.
    	switch (item.getItemId()) {
	    	case R.id.quit:
		    finish();
		    break;
		    
		case R.id.share2:
			resultSend=new Intent(android.content.Intent.ACTION_SEND);
			resultSend.setType("text/plain");
			resultSend.putExtra(android.content.Intent.EXTRA_TEXT, FinalResult);
			resultSend.putExtra(android.content.Intent.EXTRA_SUBJECT, "Hasil Perhitungan Hari "+tgl1);
			startActivity(Intent.createChooser(resultSend, "Kirim Melalui:"));
			// falls through to the default handling

	    	default:
		    	result=super.onOptionsItemSelected(item);
	    }
	
	    return result;
    }
    
}
