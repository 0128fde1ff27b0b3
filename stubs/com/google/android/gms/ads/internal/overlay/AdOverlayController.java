// Stand-in for the ads SDK's full-screen ad overlay controller (dead branch: ActionClickListener
// kind 6 only): just the fields that branch touches.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class AdOverlayController {
    /** Close reason. */
    public int closeReason;
    /** The hosting activity. */
    public Activity hostActivity;
}
