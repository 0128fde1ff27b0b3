/*
 * Converts Gregorian dates to a Julian day number and a tabular Hijri date. It uses the Julian
 * calendar for dates before 15 October 1582. It also searches for the Gregorian date whose Hijri
 * month and day match a given date. No result is returned: every conversion overwrites the public
 * static fields, so callers must read them right after the call. Pendak puts a Gregorian date into
 * those same fields, and getPendak reads it before converting it again.
 */
package com.telvitor.melderio;

public class Hijriah{
	// Arabic functions
	public static int julianday, day, month, year;
	public static String dayname, monthname;
	boolean IslamicLeapYear(int arabicYear){
		// Since 11 and 30 share no factor, (11y+14) mod 30 takes all 30 residues, so 11 years of
		// each 30 are leap. For example, y=2 gives 6, which is leap, and y=1 gives 25, which is
		// not.
		return (((11 * arabicYear) + 14) % 30) < 11;
	
	}
	public static String[] AC_Adaynames={
	    "Ahad",
	    "Senin",
	    "Selasa",
	    "Rabu",
	    "Kamis",
	    "Jumat",
	    "Sabtu"};
	
	int LastDayOfIslamicMonth(int arabicYear,int arabicMonth){
		if (((arabicMonth % 2) == 1) || (arabicMonth == 12 && IslamicLeapYear(arabicYear) == true))
			return (30);
		else
			return (29);
		
	}
	/**
	 * Index 0 is empty so that the computed month 1..12 indexes the array directly.
	 */
	public static String[] AC_AMonthName={
        "",              //0
        "Muharam",      //1
        "Safar",         //2
        "Rabiul Awwal",  //3
        "Rabiul Tsani",  //4
        "Jumadil Awwal", //5
        "Jumadil Tsani", //6
        "Rajab",        //7
        "Sya'ban",       //8
        "Ramadhan",      //9
        "Syawal",        //10
        "DzulQa'dah",    //11
        "Dzulhijjah"    //12
    };
    public static void GregorianToIslamic(Tanggal tgl)
    {
    	GregorianToIslamic(tgl.thn, tgl.bln,tgl.tgl);
    }
    public static void GregorianToIslamic(int GYear, int GMonth, int GDay)
    {
        int jd, li, lm, lmo;
        
        // Gregorian calendar from 15 October 1582, Julian calendar before
        if (GYear > 1582 || (GYear == 1582 && GMonth > 10) || (GYear == 1582 && GMonth == 10 && GDay > 14))
        {
            // (GMonth - 14) / 12 truncates to -1 for January and February and to 0 otherwise,
            // which counts those months with the previous year. For 1 January 2000 this gives
            // 2483334 + 336 - 51 + 1 - 32075 = 2451545.
            jd = ((1461 * (GYear + 4800 + ((GMonth - 14) / 12))) / 4)
                 + ((367 * (GMonth - 2 - 12 * ((GMonth - 14) / 12))) / 12)
                 - ((3 * ((GYear + 4900 + ((GMonth - 14) / 12)) / 100)) / 4)
                 + GDay - 32075;
         }
       else
            jd = 367 * GYear - ((7 * (GYear + 5001 + ((GMonth - 9) / 7))) / 4)
                 + ((275 * GMonth) / 9) + GDay + 1729777;
        
        julianday = jd;
        // For JD 2451545, (jd+1) % 7 = 6, which selects Sabtu.
        dayname = AC_Adaynames[(jd+1)%7];
	   
        // Continuing the example: li = 513737, lm = 48 thirty-year cycles, then li = 3803, lmo =
        // 10, li = 289. That gives month 9, day 24 and year 1420.
        li = jd - 1948440 + 10632;
        lm = (li - 1) / 10631;
        li = li - 10631 * lm + 354;
        lmo = (((10985 - li) / 5316) * ((50 * li) / 17719)) + ((li / 5670) * ((43 * li) / 15238));
        li = li - (((30 - lmo) / 15) * ((17719 * lmo) / 50)) - ((lmo / 16) * ((15238 * lmo) / 43)) + 29;
        month = (24 * li) / 709;
        day = li - ((709 * month) / 24);
        year = 30 * lm + lmo - 30;
        monthname = AC_AMonthName[month];
    }
    public static String getPendak(Tanggal t, Tanggal p){
    	Pendak(t.tgl, t.bln, t.thn, 
    			p.tgl, p.bln, p.thn);
    	int tanggal = Hijriah.day;
    	String hari = Melderio.getDina(Hijriah.day, Hijriah.month, Hijriah.year),
    		melderio = Melderio.getMelderio(Hijriah.day, Hijriah.month, Hijriah.year),
    		bulan = Melderio.namabulan[Hijriah.month-1];
    	int tahun = Hijriah.year;
    	String s;
    	// This compares t with the found Gregorian date; a match in t's own month and year reports
    	// no result.
    	if(t.thn==Hijriah.year && t.bln==Hijriah.month)
    		return "Tidak ada"; 
    	else{
    		// This overwrites the fields with the Hijri form of the found date, which is why its
    		// Gregorian parts were copied into locals first.
    		GregorianToIslamic(Hijriah.year, Hijriah.month, Hijriah.day);
    		s = hari+" "+melderio+", "+tanggal+" "+bulan+" "+tahun+"\n"
    				+Hijriah.day+" "+Hijriah.monthname+" "+Hijriah.year+" H";
    		return s;
    	}
    }
    public static void Pendak(int tgl1, int bln1, int thn1, int tgl2, int bln2, int thn2){
    	Tanggal m1 = new Tanggal (tgl1, bln1, thn1);
    	GregorianToIslamic(m1);
    	int h1=Hijriah.day, b1=Hijriah.month, t1=Hijriah.year;
    	Tanggal m2 = new Tanggal (tgl2, bln2, thn2);
    	GregorianToIslamic(m2);
    	// ltgl starts at 0, which no day matches. ltgl2 holds the day before any shift, so the
    	// break test first compares against the starting day on the second step.
    	int t2=Hijriah.year, ltgl=0, ltgl2=m2.tgl;
    	if (t1==t2){
    		t2=0;
    		m2.shiftTanggal(t2, 3, 0);
    		GregorianToIslamic(m2);
    	}
    	// Steps m2 by shiftTanggal toward the first date's Hijri month and day; the loop also ends
    	// when m2.tgl comes back to its day of two passes ago (a day 30 the month lacks).
    	while(b1!=Hijriah.month || h1!=Hijriah.day){
    		if(b1<Hijriah.month)
    			m2.shiftTanggal(0, 0, -1);
    		else if (b1>Hijriah.month)
    			m2.shiftTanggal(0, 0, +1);
    		else if (h1<Hijriah.day)
    			m2.shiftTanggal(0, 0, -1);
    		else if (h1>Hijriah.day)
    			m2.shiftTanggal(0, 0, +1);
    		GregorianToIslamic(m2);
    		if(ltgl==m2.tgl)
    			break;
    		else
    			{ltgl=ltgl2; ltgl2=m2.tgl;}
    	}
    	// From here day, month and year hold m2's Gregorian date, not a Hijri one, and getPendak
    	// depends on that.
    	Hijriah.day=m2.tgl;
    	Hijriah.month=m2.bln;
    	Hijriah.year=m2.thn;
    }
}
