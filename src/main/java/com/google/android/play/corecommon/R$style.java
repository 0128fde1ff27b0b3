/*
 * Holds a single style resource ID in a mutable static field.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static int Theme_PlayCore_Transparent = 2131952293;
}
