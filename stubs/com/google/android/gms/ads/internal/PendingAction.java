// Stand-in for an ads SDK action waiting on a dialog answer (dead branch: DialogClickListener
// kind 3 only).
package com.google.android.gms.ads.internal;

public interface PendingAction {
    void proceed();
}
