/*
 * Static int fields, one per drawable name, each set to a fixed value, with values rising in the
 * alphabetical order of the names.
 */
package com.telvitor.melderio;

public final class R$drawable {
    public static int bg_color_preview_circle = 2131230845;
    public static int btn_google_signin_dark_normal = 2131230850;
    /**
     * The seven btn_rounded_ fields run without gaps from 2131230855 to 2131230861, with
     * accent_small sitting between accent and blue.
     */
    public static int btn_rounded_accent = 2131230855;
    public static int btn_rounded_accent_small = 2131230856;
    public static int btn_rounded_blue = 2131230857;
    public static int btn_rounded_primary = 2131230858;
    public static int btn_rounded_red = 2131230859;
    public static int btn_rounded_white = 2131230860;
    public static int btn_rounded_yellow = 2131230861;
    public static int email = 2131230891;
    public static int empty_photo = 2131230892;
    public static int gradientbg = 2131230895;
    public static int ic_arrow_back_black_24 = 2131230896;
    public static int ic_launcher_background = 2131230907;
    public static int ic_launcher_foreground = 2131230908;
    public static int ic_search_black_36dp = 2131230920;
    public static int ic_share_black_36dp = 2131230921;
    /**
     * The eight icn_ fields hold consecutive values, from 2131230922 for icn_calendar through
     * 2131230929 for icn_user.
     */
    public static int icn_calendar = 2131230922;
    public static int icn_facebook = 2131230923;
    public static int icn_home = 2131230924;
    public static int icn_instagram = 2131230925;
    public static int icn_linkweb = 2131230926;
    public static int icn_tiktok = 2131230927;
    public static int icn_twitter = 2131230928;
    public static int icn_user = 2131230929;
    public static int icon = 2131230930;
    public static int lock = 2131230932;
    public static int people = 2131231007;
    public static int phone = 2131231008;
    /**
     * widget_bg and its normal, pressed and selected variants are the last four fields, 2131231013
     * to 2131231016.
     */
    public static int widget_bg = 2131231013;
    public static int widget_bg_normal = 2131231014;
    public static int widget_bg_pressed = 2131231015;
    public static int widget_bg_selected = 2131231016;
}
