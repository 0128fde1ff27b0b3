/*
 * Static int fields, one per colour name, each holding a fixed value. RegisterActivity reads a
 * field named colorPrimary through R.color to set the status bar colour.
 */
package com.telvitor.melderio;

public final class R$color {
    public static int black = 2131099681;
    public static int blue_grey_600 = 2131099682;
    /**
     * colorAccent and colorPrimary each have a Dark partner right after them whose value is one
     * higher, for example 2131099703 and 2131099704.
     */
    public static int colorAccent = 2131099701;
    public static int colorAccentDark = 2131099702;
    public static int colorPrimary = 2131099703;
    public static int colorPrimaryDark = 2131099704;
    public static int grey_10 = 2131099762;
    public static int grey_20 = 2131099763;
    public static int grey_40 = 2131099764;
    public static int grey_90 = 2131099765;
    public static int light_blue_300 = 2131099768;
    public static int light_blue_700 = 2131099769;
    public static int purple_200 = 2131100436;
    public static int purple_500 = 2131100437;
    public static int purple_700 = 2131100438;
    public static int red_300 = 2131100439;
    public static int red_400 = 2131100440;
    public static int teal_200 = 2131100453;
    public static int teal_700 = 2131100454;
    public static int white = 2131100458;
    public static int yellow = 2131100459;
}
