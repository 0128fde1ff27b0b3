// Stand-in for the Material library's R class: the one string id the app names. It is not a
// resource of this app; the MaterialDatePicker stand-in shows its own default title for it.
package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int mtrl_picker_date_header_title = 0x7e010001;
    }
}
