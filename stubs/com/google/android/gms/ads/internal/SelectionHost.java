// Stand-in for an ads SDK dialog holding a selection (dead branch: DialogClickListener kinds
// above 4 only).
package com.google.android.gms.ads.internal;

public class SelectionHost {
    public Object selection;

    public static void applySelection(SelectionHost host, Object selection) {
        host.selection = selection;
    }
}
