// Stand-in for an ads SDK object holding a Context (dead branch: DialogClickListener kind 4 only).
package com.google.android.gms.ads.internal;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
