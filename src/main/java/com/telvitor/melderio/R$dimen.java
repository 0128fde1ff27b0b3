/*
 * Static int fields named for margins, padding and spacing; the five spacing_ fields hold
 * consecutive values from 2131165999 to 2131166003.
 */
package com.telvitor.melderio;

public final class R$dimen {
    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int appbar_padding_top = 2131165267;
    public static int fab_margin = 2131165341;
    public static int spacing_large = 2131165999;
    public static int spacing_medium = 2131166000;
    public static int spacing_middle = 2131166001;
    public static int spacing_small = 2131166002;
    public static int spacing_xlarge = 2131166003;
}
