/*
 * Static int fields, one per layout name; the names activity_register and activity_settings match
 * the R.layout values passed to setContentView in RegisterActivity and SettingsActivity.
 */
package com.telvitor.melderio;

public final class R$layout {
    public static int about = 2131492892;
    public static int activity_form_login = 2131492893;
    public static int activity_main = 2131492894;
    public static int activity_register = 2131492895;
    public static int activity_settings = 2131492896;
    public static int activity_users = 2131492897;
    public static int cari = 2131492901;
    public static int customdialog = 2131492911;
    public static int dateinput = 2131492912;
    public static int fragment_main = 2131492929;
    public static int input_password = 2131492932;
    public static int input_reset = 2131492933;
    public static int itemrow = 2131492934;
    public static int items_user = 2131492935;
    public static int search = 2131493019;
    public static int spinneritem = 2131493023;
    public static int widget_message = 2131493025;
    /**
     * widget_word shares its name with a field in R$xml, but the two hold different values.
     */
    public static int widget_word = 2131493026;
}
