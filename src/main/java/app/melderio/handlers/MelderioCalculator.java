package app.melderio.handlers;

import com.telvitor.melderio.Hijriah;
import com.telvitor.melderio.Melderio;
import com.telvitor.melderio.Tanggal;

import java.util.Arrays;

/**
 * Static front for Melderio (weekday, pasaran, neptu) and Hijriah (Hijri date, haul). Every
 * method leaves its results in the static fields below, so callers read them right after the
 * call and before the next one. Months are 1..12.
 */
public final class MelderioCalculator {

    /** Gregorian input date, written by the callers; afterDays counts from it. */
    public static int masehiDay, masehiMonth, masehiYear;

    /** Set by setMasehi: weekday and pasaran names with their neptu and the sum. */
    public static String hari, melderio;
    public static int neptuHari, neptuMelderio, neptu;

    /**
     * Set by toHijri and setDate to the Hijri date, and by findHaul to the Gregorian date it
     * found. resultMonthName is only set by the Hijri conversions.
     */
    public static int resultDay, resultMonth, resultYear;
    public static String resultMonthName;

    /**
     * The same String objects Melderio hands out, without its blank index 0, so the names can be
     * compared with == and looked up for their neptu.
     */
    public static final String[] dayNames = Arrays.copyOfRange(Melderio.dina, 1, Melderio.dina.length);
    public static final String[] melderioNames = Arrays.copyOfRange(Melderio.melderio, 1, Melderio.melderio.length);
    /** Gregorian month names, 0-based like Calendar.MONTH. */
    public static final String[] bulanNames = Melderio.namabulan;

    private MelderioCalculator() {
    }

    /**
     * Weekday and pasaran of a Gregorian date into hari, melderio, neptuHari, neptuMelderio and
     * neptu. The result* fields are left as they are.
     */
    public static void setMasehi(int day, int month, int year) {
        hari = Melderio.getDina(day, month, year);
        melderio = Melderio.getMelderio(day, month, year);
        neptuHari = Melderio.getNeptuDino(hari);
        neptuMelderio = Melderio.getNeptuPasar(melderio);
        neptu = neptuHari + neptuMelderio;
    }

    /** Hijri date of a Gregorian date (year first) into the result fields. */
    public static void toHijri(int year, int month, int day) {
        Hijriah.GregorianToIslamic(year, month, day);
        readHijriah();
        resultMonthName = Hijriah.monthname;
    }

    /** Same as toHijri for a Tanggal; the masehi fields are not touched. */
    public static void setDate(Tanggal tanggal) {
        toHijri(tanggal.thn, tanggal.bln, tanggal.tgl);
    }

    /**
     * Searches from (day2, month2, year2) for the Gregorian date with the same Hijri day and month
     * as (day1, month1, year1), and leaves that Gregorian date in resultDay, resultMonth and
     * resultYear.
     */
    public static void findHaul(int day1, int month1, int year1, int day2, int month2, int year2) {
        Hijriah.Pendak(day1, month1, year1, day2, month2, year2);
        readHijriah();
    }

    /**
     * The date days after the masehi date, as "Day Pasaran, d Month yyyy" with its Hijri date on
     * a second line.
     */
    public static String afterDays(int days) {
        // Melderio counts the shift from the date its hitungMelderio stored.
        Melderio.hitungMelderio(masehiDay, masehiMonth, masehiYear);
        return Melderio.shiftTanggal(days);
    }

    public static String getHari(int day, int month, int year) {
        return Melderio.getDina(day, month, year);
    }

    /** The pasaran name of the date. */
    public static String getMelderio(int day, int month, int year) {
        return Melderio.getMelderio(day, month, year);
    }

    /** The neptu of a weekday name, which the member API stores as "hari". */
    public static int dayIndex(String dayName) {
        return Melderio.getNeptuDino(dayName);
    }

    /** The neptu of a pasaran name, which the member API stores as "melderio". */
    public static int melderioIndex(String melderioName) {
        return Melderio.getNeptuPasar(melderioName);
    }

    private static void readHijriah() {
        resultDay = Hijriah.day;
        resultMonth = Hijriah.month;
        resultYear = Hijriah.year;
    }
}
