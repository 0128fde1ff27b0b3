/*
 * Computes, for a Gregorian date given as day, month 1..12 and year, a weekday name and a melderio
 * name from two lookup tables built on each call, adds their neptu values and formats the result
 * as text. hitungMelderio stores the date in shared static fields and returns hitung's three-line
 * text. hitungNext, shiftTanggal and getTanggal then read that stored date, so hitungMelderio must
 * be called first or they see zeros. hitungNext steps one day with its own month-length rule,
 * while shiftTanggal moves by any number of days through java.util.Calendar and adds a line read
 * from Hijriah's static fields. None of the later methods change the stored date.
 */
package com.telvitor.melderio;

import java.util.Calendar;

public class Melderio {

    /**
     * These hold the date from the last hitungMelderio call, and hitungNext, shiftTanggal and
     * getTanggal all read them. Until the first call all three are 0. Being static, they are
     * shared by every caller.
     */
    private static int idate, imonth, iyear;
    /**
     * Index 0 is blank so the folded sums 1..7 in getDina index names directly. Index 6 must stay
     * spelled exactly "Jum'at", because getNeptuDino compares against that literal.
     */
    static public String[] dina = {
            "","Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jum'at", "Sabtu"
    };

    /**
     * Index 0 is left blank so that the folded values 1..5 map straight to melderio names.
     */
    static public String[] melderio = {
            "", "Legi", "Pahing", "Pon", "Wage", "Kliwon"
    };

    /**
     * Unlike the 1-based month parameters elsewhere, this array is zero-based and is indexed
     * directly by Calendar.MONTH in shiftTanggal.
     */
    public static String[] namabulan = {"Januari", "Februari", "Maret","April",
            "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"
    };

    /**
     * The fields are written before hitung runs, so a later hitungNext or shiftTanggal works from
     * this date even if hitung throws on a bad month.
     */
    static public String hitungMelderio(int thedate, int themonth, int theyear) {
        idate = thedate;
        imonth = themonth;
        iyear = theyear;
        return hitung(thedate,themonth, theyear);
    }

    /**
     * Builds a fresh Tanggal from the stored fields on each call; before any hitungMelderio call
     * all three arguments are 0.
     */
    public static Tanggal getTanggal(){
        return new Tanggal(idate, imonth, iyear);
    }

    /**
     * Works on local copies, so the stored date is not advanced and repeated calls return the same
     * next day. For example, a stored 31/12/2024 gives 32 > maxDay(12, 2024) = 31, so the day
     * becomes 1 and the month 13. That rolls over to month 1 of 2025, and hitung(1, 1, 2025) is
     * returned.
     */
    static public String hitungNext() {
        int xdate = idate;
        int xmonth = imonth;
        int xyear = iyear;

        xdate++;
        if (xdate > maxDay(xmonth,xyear)) {
            xdate = 1;
            xmonth++;
            if (xmonth > 12) {
                xmonth = 1;
                xyear++;
            }
        }
        return hitung(xdate,xmonth, xyear);
    }

    /**
     * Starts from the current instant and overwrites only day, month and year, so the time of day
     * stays the current one. A negative days value moves backward. Calendar carries the shift
     * across month and year ends, so this path does not use maxDay's rule.
     */
    public static String shiftTanggal(int days){

        Calendar c = Calendar.getInstance();

        c.set(Calendar.DATE, idate);
        // The stored month is 1-based, and Calendar months are zero-based.
        c.set(Calendar.MONTH, imonth-1);
        c.set(Calendar.YEAR, iyear);
        //shift date
        c.add(Calendar.DATE, days);

        // reading dates again
        int xdate = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is turned back to 1..12 because getDina and getMelderio index their
        // tables with themonth-1.
        String S_dino = getDina(xdate, c.get(Calendar.MONTH)+1, c.get(Calendar.YEAR));
        String S_paso = getMelderio(xdate, c.get(Calendar.MONTH)+1, c.get(Calendar.YEAR));
        // This is a direct zero-based index into namabulan, without the +1 used for the calls
        // above.
        String S_xbulan = namabulan[c.get(Calendar.MONTH)];
        int S_xtahun = c.get(Calendar.YEAR);

        //hijiriah
        Hijriah.GregorianToIslamic(S_xtahun, c.get(Calendar.MONTH)+1, xdate);

        // Hijriah.day, monthname and year are read after the GregorianToIslamic call, so that call
        // must come first. The result has two lines: day name, melderio name, a comma, then day of
        // month, month name and year; the second line holds the Hijriah day, month name and year
        // followed by " H".
        return S_dino + " " + S_paso + ", " + xdate + " " + S_xbulan + " " + S_xtahun
                + "\n" + Hijriah.day + " " + Hijriah.monthname + " "+ Hijriah.year +  " H";
    }

    /**
     * Used only by hitungNext. Any month other than the seven 31-day months and February,
     * including out-of-range values, gets 30. February has 29 days for every year divisible by 4:
     * month 2 of 2024 gives 29 and of 2023 gives 28.
     */
    private static int maxDay(int month, int year) {
        int ret;

        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                ret = 31;
                break;
            case 2:
                if ((year%4) == 0 ) {
                    ret = 29;
                }else{
                    ret = 28;
                }
                break;
            default:
                ret = 30;
        }
        return ret;
    }

    /**
     * The result has three lines, for example "Hari: Minggu (5)", "Melderio: Legi (5)" and "Neptu:
     * 10". Neptu is the sum of the two values, so it runs from 3 + 4 = 7 up to 9 + 9 = 18.
     */
    public static String hitung(int thedate, int themonth, int theyear) {
        // Both names come from the same date, and the neptu lookups below match these returned
        // names as strings, not indexes.
        String dino = getDina(thedate, themonth, theyear);
        String paso = getMelderio(thedate, themonth, theyear);
        int nDino = getNeptuDino(dino);
        int nPaso = getNeptuPasar(paso);
        int neptu = nDino + nPaso;
        return "Hari: " + dino + " (" + nDino + ")\n" +
               "Melderio: " + paso + " (" + nPaso + ")\n" +
               "Neptu: " + neptu;
    }

    /**
     * Uses a 29-row table built on each call; row 0 is never read. Any entry not assigned keeps
     * Java's default 0. The row is (year + 15) % 28, with remainder 0 sent to row 28, and the
     * column is month - 1, so a month outside 1..12 throws ArrayIndexOutOfBoundsException. For
     * 1/1/2000, 2015 % 28 = 27 and dinalookup[27][0] = 6, so 6 + 1 = 7 gives dina[7], "Sabtu".
     */
    static public String getDina(int thedate, int themonth, int theyear) {
        String dino="";

        int[][] dinalookup = new int[29][];

        //lookup table hari
        dinalookup[0] = new int[12];
        dinalookup[1] = new int[12];
        dinalookup[1][0] = 2; dinalookup[1][1] = 5; dinalookup[1][2] = 5; dinalookup[1][3] = 1;
        dinalookup[1][4] = 3; dinalookup[1][5] = 6; dinalookup[1][6] = 1; dinalookup[1][7] = 4;
        dinalookup[1][9] = 2; dinalookup[1][10] = 5;
        dinalookup[2] = new int[12];
        dinalookup[2][0] = 3; dinalookup[2][1] = 6; dinalookup[2][2] = 6; dinalookup[2][3] = 2;
        dinalookup[2][4] = 4; dinalookup[2][6] = 2; dinalookup[2][7] = 5; dinalookup[2][8] = 1;
        dinalookup[2][9] = 3; dinalookup[2][10] = 6; dinalookup[2][11] = 1;
        dinalookup[3] = new int[12];
        dinalookup[3][0] = 4; dinalookup[3][2] = 1; dinalookup[3][3] = 4; dinalookup[3][4] = 6;
        dinalookup[3][5] = 2; dinalookup[3][6] = 4; dinalookup[3][8] = 3; dinalookup[3][9] = 5;
        dinalookup[3][10] = 1; dinalookup[3][11] = 3;
        dinalookup[4] = new int[12];
        dinalookup[4][0] = 6; dinalookup[4][1] = 2; dinalookup[4][2] = 2; dinalookup[4][3] = 5;
        dinalookup[4][5] = 3; dinalookup[4][6] = 5; dinalookup[4][7] = 1; dinalookup[4][8] = 4;
        dinalookup[4][9] = 6; dinalookup[4][10] = 2; dinalookup[4][11] = 4;
        dinalookup[5] = new int[12];
        dinalookup[5][1] = 3; dinalookup[5][2] = 3; dinalookup[5][3] = 6; dinalookup[5][4] = 1;
        dinalookup[5][5] = 4; dinalookup[5][6] = 6; dinalookup[5][7] = 2; dinalookup[5][8] = 5;
        dinalookup[5][10] = 3; dinalookup[5][11] = 5;
        dinalookup[6] = new int[12];
        dinalookup[6][0] = 1; dinalookup[6][1] = 4; dinalookup[6][2] = 4; dinalookup[6][4] = 2;
        dinalookup[6][5] = 5; dinalookup[6][7] = 3; dinalookup[6][8] = 6; dinalookup[6][9] = 1;
        dinalookup[6][10] = 4; dinalookup[6][11] = 6;
        dinalookup[7] = new int[12];
        dinalookup[7][0] = 2; dinalookup[7][1] = 5; dinalookup[7][2] = 6; dinalookup[7][3] = 2;
        dinalookup[7][4] = 4; dinalookup[7][6] = 2; dinalookup[7][7] = 5; dinalookup[7][8] = 1;
        dinalookup[7][9] = 3; dinalookup[7][10] = 6; dinalookup[7][11] = 1;
        dinalookup[8] = new int[12];
        dinalookup[8][0] = 4; dinalookup[8][3] = 3; dinalookup[8][4] = 5; dinalookup[8][5] = 1;
        dinalookup[8][6] = 3; dinalookup[8][7] = 6; dinalookup[8][8] = 2; dinalookup[8][9] = 4;
        dinalookup[8][11] = 2;
        dinalookup[9] = new int[12];
        dinalookup[9][0] = 5; dinalookup[9][1] = 1; dinalookup[9][2] = 1; dinalookup[9][3] = 4;
        dinalookup[9][4] = 6; dinalookup[9][5] = 2; dinalookup[9][6] = 4; dinalookup[9][8] = 3;
        dinalookup[9][9] = 5; dinalookup[9][10] = 1; dinalookup[9][11] = 3;
        dinalookup[10] = new int[12];
        dinalookup[10][0] = 6; dinalookup[10][1] = 2; dinalookup[10][2] = 2; dinalookup[10][3] = 5;
        dinalookup[10][5] = 3; dinalookup[10][6] = 5; dinalookup[10][7] = 1; dinalookup[10][8] = 4;
        dinalookup[10][9] = 6; dinalookup[10][10] = 2; dinalookup[10][11] = 4;
        dinalookup[11] = new int[12];
        dinalookup[11][1] = 3; dinalookup[11][2] = 4; dinalookup[11][4] = 2;
        dinalookup[11][5] = 5; dinalookup[11][7] = 3; dinalookup[11][8] = 6; dinalookup[11][9] = 1; 
        dinalookup[11][10] = 4; dinalookup[11][11] = 6;
        dinalookup[12] = new int[12];
        dinalookup[12][0] = 2; dinalookup[12][1] = 5; dinalookup[12][2] = 5; dinalookup[12][3] = 1;
        dinalookup[12][4] = 3; dinalookup[12][5] = 6; dinalookup[12][6] = 1; dinalookup[12][7] = 4;
        dinalookup[12][9] = 2; dinalookup[12][10] = 5;
        dinalookup[13] = new int[12];
        dinalookup[13][0] = 3; dinalookup[13][1] = 6; dinalookup[13][2] = 6; dinalookup[13][3] = 2;
        dinalookup[13][4] = 4; dinalookup[13][6] = 2; dinalookup[13][7] = 5; dinalookup[13][8] = 1;
        dinalookup[13][9] = 3; dinalookup[13][10] = 6; dinalookup[13][11] = 1;
        dinalookup[14] = new int[12];
        dinalookup[14][0] = 4; dinalookup[14][3] = 3; dinalookup[14][4] = 5; dinalookup[14][5] = 1;
        dinalookup[14][6] = 3; dinalookup[14][7] = 6; dinalookup[14][8] = 2; dinalookup[14][9] = 4;
        dinalookup[14][11] = 2;
        dinalookup[15] = new int[12];
        dinalookup[15][0] = 5; dinalookup[15][1] = 1; dinalookup[15][2] = 2; dinalookup[15][3] = 5;
        dinalookup[15][5] = 3; dinalookup[15][6] = 5; dinalookup[15][7] = 1; dinalookup[15][8] = 4;
        dinalookup[15][9] = 6; dinalookup[15][10] = 2; dinalookup[15][11] = 4;
        dinalookup[16] = new int[12];
        dinalookup[16][1] = 3; dinalookup[16][2] = 3; dinalookup[16][3] = 6; dinalookup[16][4] = 1;
        dinalookup[16][5] = 4; dinalookup[16][6] = 6; dinalookup[16][7] = 2; dinalookup[16][8] = 5;
        dinalookup[16][10] = 3; dinalookup[16][11] = 5;
        dinalookup[17] = new int[12];
        dinalookup[17][0] = 1; dinalookup[17][1] = 4; dinalookup[17][2] = 4; dinalookup[17][4] = 2;
        dinalookup[17][5] = 5; dinalookup[17][7] = 3; dinalookup[17][8] = 6; dinalookup[17][9] = 1;
        dinalookup[17][10] = 4; dinalookup[17][11] = 6;
        dinalookup[18] = new int[12];
        dinalookup[18][0] = 2; dinalookup[18][1] = 5; dinalookup[18][2] = 5; dinalookup[18][3] = 1;
        dinalookup[18][4] = 3; dinalookup[18][5] = 6; dinalookup[18][6] = 1; dinalookup[18][7] = 4;
        dinalookup[18][9] = 2; dinalookup[18][10] = 5;
        dinalookup[19] = new int[12];
        dinalookup[19][0] = 3; dinalookup[19][1] = 6; dinalookup[19][3] = 3; dinalookup[19][4] = 5;
        dinalookup[19][5] = 1; dinalookup[19][6] = 3; dinalookup[19][7] = 6; dinalookup[19][8] = 2;
        dinalookup[19][9] = 4; dinalookup[19][11] = 2;
        dinalookup[20] = new int[12];
        dinalookup[20][0] = 5; dinalookup[20][1] = 1; dinalookup[20][2] = 1; dinalookup[20][3] = 4;
        dinalookup[20][4] = 6; dinalookup[20][5] = 2; dinalookup[20][6] = 4; dinalookup[20][8] = 3;
        dinalookup[20][9] = 5; dinalookup[20][10] = 1; dinalookup[20][11] = 3;
        dinalookup[21] = new int[12];
        dinalookup[21][0] = 6; dinalookup[21][1] = 2; dinalookup[21][2] = 2; dinalookup[21][3] = 5;
        dinalookup[21][5] = 3; dinalookup[21][6] = 5; dinalookup[21][7] = 1; dinalookup[21][8] = 4;
        dinalookup[21][9] = 6; dinalookup[21][10] = 2; dinalookup[21][11] = 4;
        dinalookup[22] = new int[12];
        dinalookup[22][1] = 3; dinalookup[22][2] = 3; dinalookup[22][3] = 6; dinalookup[22][4] = 1;
        dinalookup[22][5] = 4; dinalookup[22][6] = 6; dinalookup[22][7] = 2; dinalookup[22][8] = 5;
        dinalookup[22][10] = 3; dinalookup[22][11] = 5;
        dinalookup[23] = new int[12];
        dinalookup[23][0] = 1; dinalookup[23][1] = 4; dinalookup[23][2] = 5; dinalookup[23][3] = 1;
        dinalookup[23][4] = 3; dinalookup[23][5] = 6; dinalookup[23][6] = 1; dinalookup[23][7] = 4;
        dinalookup[23][9] = 2; dinalookup[23][10] = 5;
        dinalookup[24] = new int[12];
        dinalookup[24][0] = 3; dinalookup[24][1] = 6; dinalookup[24][2] = 6; dinalookup[24][3] = 2;
        dinalookup[24][4] = 4; dinalookup[24][6] = 2; dinalookup[24][7] = 5; dinalookup[24][8] = 1;
        dinalookup[24][9] = 3; dinalookup[24][10] = 6; dinalookup[24][11] = 1;
        dinalookup[25] = new int[12];
        dinalookup[25][0] = 4; dinalookup[25][3] = 3; dinalookup[25][4] = 5; dinalookup[25][5] = 1;
        dinalookup[25][6] = 3; dinalookup[25][7] = 6; dinalookup[25][8] = 2; dinalookup[25][9] = 4;
        dinalookup[25][11] = 2;
        dinalookup[26] = new int[12];
        dinalookup[26][0] = 5; dinalookup[26][1] = 1; dinalookup[26][2] = 1; dinalookup[26][3] = 4;
        dinalookup[26][4] = 6; dinalookup[26][5] = 2; dinalookup[26][6] = 4; dinalookup[26][8] = 3;
        dinalookup[26][9] = 5; dinalookup[26][10] = 1; dinalookup[26][11] = 3;
        dinalookup[27] = new int[12];
        dinalookup[27][0] = 6; dinalookup[27][1] = 2; dinalookup[27][2] = 3; dinalookup[27][3] = 6;
        dinalookup[27][4] = 1; dinalookup[27][5] = 4; dinalookup[27][6] = 6; dinalookup[27][7] = 2;
        dinalookup[27][8] = 5; dinalookup[27][10] = 3; dinalookup[27][11] = 5;
        dinalookup[28] = new int[12];
        dinalookup[28][0] = 1; dinalookup[28][1] = 4; dinalookup[28][2] = 4; dinalookup[28][4] = 2;
        dinalookup[28][5] = 5; dinalookup[28][7] = 3; dinalookup[28][8] = 6; dinalookup[28][9] = 1;
        dinalookup[28][10] = 4; dinalookup[28][11] = 6;

        // The offset and the modulus together pick the row, so the row pattern repeats every 28
        // years. Changing either shifts every date onto a different row.
        theyear += 15;

        //determine dayofweek
        String dinane = "";
        int valdlookup;
        // A remainder of 0 would otherwise read row 0, whose entries are all 0.
        if ((theyear % 28) == 0) {
            valdlookup = dinalookup[28][themonth-1];
        }else{
            valdlookup = dinalookup[theyear%28][themonth-1];
        }

        //check
        int valdlookupday = valdlookup + thedate;
        // Sums run from 1 up to 6 + 31 = 37, so anything above 7 is folded back into 1..7.
        // Multiples of 7 map to 7 because dina[0] is blank: 6 + 15 = 21 gives "Sabtu", and 3 + 10
        // = 13, with 13 % 7 = 6, gives "Jum'at".
        int maxInArray =7;
        if (valdlookupday > maxInArray) {
            if (valdlookupday%7 == 0) {
                dinane=dina[7];
            }else{
                dinane=dina[valdlookupday%7];
            }

        }else{
            // A sum of 0 can only come from a day of 0 with a 0 entry; it returns the blank
            // dina[0], which getNeptuDino scores as 0.
            dinane=dina[valdlookupday];
        }

        return dinane;
    }

    /**
     * Works like getDina with a 21-row table whose row 0 is never read. The row is (year + 17) %
     * 20, with remainder 0 sent to row 20, and the column is month - 1. For 1/1/2000, 2017 % 20 =
     * 17 and pasaranlookup[17][0] was never assigned, so it is 0, and 0 + 1 = 1 gives "Legi".
     */
    static public String getMelderio(int thedate, int themonth, int theyear) {
        String pasarane = "";

        int[][] pasaranlookup = new int[21][];

        //lookup table melderio
        pasaranlookup[0] = new int[12];
        pasaranlookup[1] = new int[12];
        pasaranlookup[1][0] = 1;pasaranlookup[1][1] = 2;pasaranlookup[1][2] = 1; pasaranlookup[1][3] = 2;
        pasaranlookup[1][4] = 2;pasaranlookup[1][5] = 3;pasaranlookup[1][6] = 3; pasaranlookup[1][7] = 4;
        pasaranlookup[1][10] = 1;pasaranlookup[1][11] = 1;
        pasaranlookup[2] = new int[12];
        pasaranlookup[2][0] = 2;pasaranlookup[2][1] = 3;pasaranlookup[2][2] = 1; pasaranlookup[2][3] = 2;
        pasaranlookup[2][4] = 2;pasaranlookup[2][5] = 3;pasaranlookup[2][6] = 3; pasaranlookup[2][7] = 4;
        pasaranlookup[2][10] = 1;pasaranlookup[2][11] = 1;
        pasaranlookup[3] = new int[12];
        pasaranlookup[3][0] = 2;pasaranlookup[3][1] = 3;pasaranlookup[3][2] = 1; pasaranlookup[3][3] = 2;
        pasaranlookup[3][4] = 2;pasaranlookup[3][5] = 3;pasaranlookup[3][6] = 3; pasaranlookup[3][7] = 4;
        pasaranlookup[3][10] = 1;pasaranlookup[3][11] = 1;
        pasaranlookup[4] = new int[12];
        pasaranlookup[4][0] = 2;pasaranlookup[4][1] = 3;pasaranlookup[4][2] = 1; pasaranlookup[4][3] = 2;
        pasaranlookup[4][4] = 2;pasaranlookup[4][5] = 3;pasaranlookup[4][6] = 3; pasaranlookup[4][7] = 4;
        pasaranlookup[4][10] = 1;pasaranlookup[4][11] = 1;
        pasaranlookup[5] = new int[12];
        pasaranlookup[5][0] = 2;pasaranlookup[5][1] = 3;pasaranlookup[5][2] = 2; pasaranlookup[5][3] = 3;
        pasaranlookup[5][4] = 3;pasaranlookup[5][5] = 4;pasaranlookup[5][6] = 4;

        pasaranlookup[5][8] = 1;pasaranlookup[5][9] = 1;pasaranlookup[5][10] = 2;pasaranlookup[5][11] = 2;
        pasaranlookup[6] = new int[12];
        pasaranlookup[6][0] = 3;pasaranlookup[6][1] = 4;pasaranlookup[6][2] = 2; pasaranlookup[6][3] = 3;
        pasaranlookup[6][4] = 3;pasaranlookup[6][5] = 4;pasaranlookup[6][6] = 4;

        pasaranlookup[6][8] = 1;pasaranlookup[6][9] = 1;pasaranlookup[6][10] = 2;pasaranlookup[6][11] = 2;
        pasaranlookup[7] = new int[12];
        pasaranlookup[7][0] = 3;pasaranlookup[7][1] = 4;pasaranlookup[7][2] = 2; pasaranlookup[7][3] = 3;
        pasaranlookup[7][4] = 3;pasaranlookup[7][5] = 4;pasaranlookup[7][6] = 4;
        pasaranlookup[7][8] = 1;pasaranlookup[7][9] = 1;pasaranlookup[7][10] = 2;pasaranlookup[7][11] = 2;
        pasaranlookup[8] = new int[12];
        pasaranlookup[8][0] = 3;pasaranlookup[8][1] = 4;pasaranlookup[8][2] = 2; pasaranlookup[8][3] = 3;
        pasaranlookup[8][4] = 3;pasaranlookup[8][5] = 4;pasaranlookup[8][6] = 4;
        pasaranlookup[8][8] = 1;pasaranlookup[8][9] = 1;pasaranlookup[8][10] = 2;pasaranlookup[8][11] = 2;
        pasaranlookup[9] = new int[12];
        pasaranlookup[9][0] = 3;pasaranlookup[9][1] = 4;pasaranlookup[9][2] = 3; pasaranlookup[9][3] = 4;
        pasaranlookup[9][4] = 4;pasaranlookup[9][7] = 1;pasaranlookup[9][8] = 2;
        pasaranlookup[9][9] = 2;pasaranlookup[9][10] = 3;pasaranlookup[9][11] = 3;
        pasaranlookup[10] = new int[12];
        pasaranlookup[10][0] = 4;pasaranlookup[10][2] = 3;pasaranlookup[10][3] = 4; pasaranlookup[10][4] = 4;
        pasaranlookup[10][7] = 1;pasaranlookup[10][8] = 2;pasaranlookup[10][9] = 2;
        pasaranlookup[10][10] = 3;pasaranlookup[10][11] = 3;
        pasaranlookup[11] = new int[12];
        pasaranlookup[11][0] = 4;pasaranlookup[11][2] = 3;pasaranlookup[11][3] = 4; pasaranlookup[11][4] = 4;
        pasaranlookup[11][7] = 1;pasaranlookup[11][8] = 2;pasaranlookup[11][9] = 2;
        pasaranlookup[11][10] = 3;pasaranlookup[11][11] = 3;
        pasaranlookup[12] = new int[12];
        pasaranlookup[12][0] = 4;pasaranlookup[12][2] = 3;pasaranlookup[12][3] = 4; pasaranlookup[12][4] = 4;
        pasaranlookup[12][7] = 1;pasaranlookup[12][8] = 2;pasaranlookup[12][9] = 2;
        pasaranlookup[12][10] = 3;pasaranlookup[12][11] = 3;
        pasaranlookup[13] = new int[12];
        pasaranlookup[13][0] = 4;pasaranlookup[13][2] = 4;
        pasaranlookup[13][5] = 1;pasaranlookup[13][6] = 1;pasaranlookup[13][7] = 2;
        pasaranlookup[13][8] = 3;pasaranlookup[13][9] = 3;pasaranlookup[13][10] = 4;pasaranlookup[13][11] = 4;
        pasaranlookup[14] = new int[12];
        pasaranlookup[14][1] = 1;pasaranlookup[14][2] = 4;
        pasaranlookup[14][5] = 1;pasaranlookup[14][6] = 1;pasaranlookup[14][7] = 2;
        pasaranlookup[14][8] = 3;pasaranlookup[14][9] = 3;pasaranlookup[14][10] = 4;pasaranlookup[14][11] = 4;
        pasaranlookup[15] = new int[12];
        pasaranlookup[15][1] = 1;pasaranlookup[15][2] = 4;
        pasaranlookup[15][5] = 1;pasaranlookup[15][6] = 1;pasaranlookup[15][7] = 2;
        pasaranlookup[15][8] = 3;pasaranlookup[15][9] = 3;pasaranlookup[15][10] = 4;pasaranlookup[15][11] = 4;
        pasaranlookup[16] = new int[12];
        pasaranlookup[16][1] = 1;pasaranlookup[16][2] = 4;
        pasaranlookup[16][5] = 1;pasaranlookup[16][6] = 1;pasaranlookup[16][7] = 2;
        pasaranlookup[16][8] = 3;pasaranlookup[16][9] = 3;pasaranlookup[16][10] = 4;pasaranlookup[16][11] = 4;
        pasaranlookup[17] = new int[12];
        pasaranlookup[17][1] = 1;pasaranlookup[17][3] = 1;pasaranlookup[17][4] = 1;
        pasaranlookup[17][5] = 2;pasaranlookup[17][6] = 2;pasaranlookup[17][7] = 3;
        pasaranlookup[17][8] = 4;pasaranlookup[17][9] = 4;
        pasaranlookup[18] = new int[12];
        pasaranlookup[18][0] = 1;pasaranlookup[18][1] = 2;pasaranlookup[18][3] = 1;pasaranlookup[18][4] = 1;
        pasaranlookup[18][5] = 2;pasaranlookup[18][6] = 2;pasaranlookup[18][7] = 3;
        pasaranlookup[18][8] = 4;pasaranlookup[18][9] = 4;
        pasaranlookup[19] = new int[12];
        pasaranlookup[19][0] = 1;pasaranlookup[19][1] = 2;pasaranlookup[19][3] = 1;pasaranlookup[19][4] = 1;
        pasaranlookup[19][5] = 2;pasaranlookup[19][6] = 2;pasaranlookup[19][7] = 3;
        pasaranlookup[19][8] = 4;pasaranlookup[19][9] = 4;
        pasaranlookup[20] = new int[12];
        pasaranlookup[20][0] = 1;pasaranlookup[20][1] = 2;pasaranlookup[20][3] = 1;pasaranlookup[20][4] = 1;
        pasaranlookup[20][5] = 2;pasaranlookup[20][6] = 2;pasaranlookup[20][7] = 3;
        pasaranlookup[20][8] = 4;pasaranlookup[20][9] = 4;
        int valplookup;
        theyear = theyear + 17;
        // Remainder 0 goes to row 20 for the same reason as in getDina: row 0 holds only zeros.
        // With this mapping, the year 2003 (2020 % 20 = 0) reads row 20.
        if (theyear%20 == 0) {
            valplookup = pasaranlookup[20][themonth-1];
        } else {
            valplookup = pasaranlookup[theyear%20][themonth-1];
        }
        //check
        int valplookupday = valplookup + thedate;
        // The sum is folded into 1..5 for the five-day cycle, with multiples of 5 mapped to 5
        // because melderio[0] is blank. For example, 4 + 9 = 13 and 13 % 5 = 3 gives "Pon", and 2 +
        // 8 = 10 gives "Kliwon".
        if (valplookupday > 5) {
            if (valplookupday%5 == 0) {
                pasarane = melderio[5];
            }else{
                pasarane = melderio[valplookupday%5];
            }
        }else{
            pasarane = melderio[valplookupday];
        }
        return pasarane;
    }

    /**
     * Matching is exact and case-sensitive, so only the seven names in dina score. Any other
     * string, including the blank dina[0], gives 0, and a null argument throws
     * NullPointerException from equals. The values are 3 to 9, with Selasa lowest and Sabtu
     * highest.
     */
    static public int getNeptuDino(String m) {
        int ret;
        if (m.equals("Minggu")) {
            ret = 5;
        }else if(m.equals("Senin")) {
            ret = 4;
        }else if(m.equals("Selasa")){
            ret = 3;
        }else if(m.equals("Rabu")){
            ret = 7;
        }else if(m.equals("Kamis")){
            ret = 8;
        }else if(m.equals("Jum'at")) {
            ret = 6;
        }else if(m.equals("Sabtu")){
            ret = 9;
        }else{
            ret = 0;
        }
        return ret;
    }

    /**
     * The name must match a melderio entry exactly, and any other string gives 0. Day and melderio
     * values overlap, so the sum alone does not tell which pair produced it.
     */
    static public int getNeptuPasar(String m) {
        // Like getNeptuDino, a null argument throws NullPointerException, because equals is called
        // on m.
        int ret;
        if (m.equals("Legi")) {
            ret = 5;
        }else if(m.equals("Pahing")) {
            ret = 9;
        }else if(m.equals("Pon")){
            ret = 7;
        }else if(m.equals("Wage")){
            ret = 4;
        }else if(m.equals("Kliwon")) {
            ret = 8;
        }else{
            ret = 0;
        }
        return ret;
    }
}
