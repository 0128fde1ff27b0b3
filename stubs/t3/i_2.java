// Stand-in for the colour picker's ColorPickerDialog.Builder (obfuscated t3.i_2): dialog id h,
// initial colour g, dialog type e, alpha/preset flag i; a() makes the dialog.
package t3;

public class i_2 {
    /** Dialog id, handed back to the listener. */
    public int h;
    /** Initial colour (ARGB). */
    public int g = 0xFF000000;
    /** Dialog type (1: presets). */
    public int e = 1;
    /** Whether alpha is offered. */
    public boolean i;

    public j_2 a() {
        return new j_2(h, g);
    }
}
