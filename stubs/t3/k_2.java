// Stand-in for the colour picker's ColorPickerDialogListener (obfuscated t3.k_2): the host activity
// implements it and gets c(dialogId, colour) when a colour is picked.
package t3;

public interface k_2 {
    void c(int dialogId, int color);
}
