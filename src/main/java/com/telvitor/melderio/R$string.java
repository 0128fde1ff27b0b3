/*
 * Static int fields, one per string name, each holding a fixed value rather than the text itself.
 * Text is looked up from such a value, as RegisterActivity does with
 * getString(R.string.default_web_client_idx).
 */
package com.telvitor.melderio;

public final class R$string {
    public static int action_settings = 2131886107;
    public static int app_name = 2131886111;
    public static int bannerid = 2131886113;
    public static int com_facebook_loginview_logged_in_using_facebook_f1gender = 2131886131;
    public static int daftar = 2131886156;
    /**
     * RegisterActivity reads this name through R.string, passes the looked-up text to
     * Preconditions.checkNotEmpty, and then uses it as the server client id for Google sign-in.
     */
    public static int default_web_client_idx = 2131886157;
    public static int facebook_app_id = 2131886164;
    public static int fb_login_protocol_scheme = 2131886168;
    public static int firebase_database_url = 2131886170;
    public static int ganti = 2131886171;
    public static int gcm_defaultSenderId = 2131886172;
    public static int google_api_key = 2131886173;
    public static int google_app_id = 2131886174;
    public static int google_crash_reporting_api_key = 2131886175;
    public static int google_storage_bucket = 2131886176;
    public static int kebijakan_privasi = 2131886180;
    public static int nama_lengkap = 2131886281;
    public static int navigation_drawer_close = 2131886285;
    public static int navigation_drawer_open = 2131886286;
    /**
     * The primbon_ fields form a grid: the first number runs from 3 to 9 and the second is 4, 5,
     * 7, 8 or 9. That gives 7 times 5, or 35, fields with consecutive values from 2131886303 for
     * primbon_3_4 to 2131886337 for primbon_9_9.
     */
    public static int primbon_3_4 = 2131886303;
    public static int primbon_3_5 = 2131886304;
    public static int primbon_3_7 = 2131886305;
    public static int primbon_3_8 = 2131886306;
    public static int primbon_3_9 = 2131886307;
    public static int primbon_4_4 = 2131886308;
    public static int primbon_4_5 = 2131886309;
    public static int primbon_4_7 = 2131886310;
    public static int primbon_4_8 = 2131886311;
    public static int primbon_4_9 = 2131886312;
    public static int primbon_5_4 = 2131886313;
    public static int primbon_5_5 = 2131886314;
    public static int primbon_5_7 = 2131886315;
    public static int primbon_5_8 = 2131886316;
    public static int primbon_5_9 = 2131886317;
    public static int primbon_6_4 = 2131886318;
    public static int primbon_6_5 = 2131886319;
    public static int primbon_6_7 = 2131886320;
    public static int primbon_6_8 = 2131886321;
    public static int primbon_6_9 = 2131886322;
    public static int primbon_7_4 = 2131886323;
    public static int primbon_7_5 = 2131886324;
    public static int primbon_7_7 = 2131886325;
    public static int primbon_7_8 = 2131886326;
    public static int primbon_7_9 = 2131886327;
    public static int primbon_8_4 = 2131886328;
    public static int primbon_8_5 = 2131886329;
    public static int primbon_8_7 = 2131886330;
    public static int primbon_8_8 = 2131886331;
    public static int primbon_8_9 = 2131886332;
    public static int primbon_9_4 = 2131886333;
    public static int primbon_9_5 = 2131886334;
    public static int primbon_9_7 = 2131886335;
    public static int primbon_9_8 = 2131886336;
    public static int primbon_9_9 = 2131886337;
    public static int project_id = 2131886338;
    public static int tanggal = 2131886354;
    public static int terrestial = 2131886355;
    public static int widget_error = 2131886359;
    public static int widget_loading = 2131886360;
    public static int widget_name = 2131886361;
    /**
     * xbannerid and xterrestial repeat the names bannerid and terrestial with a leading x but hold
     * unrelated values, such as 2131886113 for bannerid against 2131886362 for xbannerid.
     */
    public static int xbannerid = 2131886362;
    public static int xterrestial = 2131886363;
}
