/*
 * Static int fields, one per style name; the AppTheme variants hold 2131951627 to 2131951630 and
 * the Text family 2131952056 to 2131952060.
 */
package com.telvitor.melderio;

public final class R$style {
    public static int AppTheme = 2131951627;
    public static int AppTheme_AppBarOverlay = 2131951628;
    public static int AppTheme_NoActionBar = 2131951629;
    public static int AppTheme_PopupOverlay = 2131951630;
    public static int BulletPoint = 2131951907;
    public static int PreferencesTheme = 2131951976;
    public static int Text = 2131952056;
    public static int Text_Definition = 2131952057;
    public static int Text_Loading = 2131952058;
    public static int Text_WordTitle = 2131952059;
    public static int Text_WordType = 2131952060;
    /**
     * WidgetBackground is declared last and holds the highest value, 2131952792.
     */
    public static int WidgetBackground = 2131952792;
}
