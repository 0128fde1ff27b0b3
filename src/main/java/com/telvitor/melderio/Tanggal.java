/*
 * Mutable date triple with a 1-based month, shifted in place through java.util.Calendar.
 */
package com.telvitor.melderio;

import java.util.Calendar;

public class Tanggal{
	public int tgl,bln,thn;
	
	public Tanggal(int tgl,int bln, int thn){
		this.tgl=tgl;
		this.bln=bln;
		this.thn=thn;
	}
	
	/**
	 * A year of 0 selects the current calendar year.
	 */
	void setTahun(int thn){
		if (thn==0)
			this.thn=Calendar.getInstance().get(Calendar.YEAR);
		else
			this.thn=thn;
	}
	
	public void shiftTanggal(int th, int bl, int hr){
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DATE, tgl);
		calendar.set(Calendar.MONTH,bln-1);
		calendar.set(Calendar.YEAR, thn);
		// Days go first, then months, then years, so shifting 31 1 2021 by one month gives 28 2
		// 2021 because Calendar clamps the day.
		calendar.add(Calendar.DATE, hr);
		calendar.add(Calendar.MONTH, bl);
		calendar.add(Calendar.YEAR, th);
		tgl=calendar.get(Calendar.DATE);
		bln=calendar.get(Calendar.MONTH)+1;
		thn=calendar.get(Calendar.YEAR);		
	}
	
	public String toString(){
		return tgl+" "+bln+" "+thn;
	}
}
