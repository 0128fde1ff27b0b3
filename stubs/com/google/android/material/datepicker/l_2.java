// Stand-in for the Material date picker's input-mode holder (obfuscated l_2); only a dead branch
// of ActionClickListener touches it: the input mode j0 and U(mode), which switches it.
package com.google.android.material.datepicker;

public class l_2 {
    public int j0;

    public void U(int inputMode) {
        j0 = inputMode;
    }
}
