/*
 * Two static int fields, menu_main and menu_search, with consecutive values.
 */
package com.telvitor.melderio;

public final class R$menu {
    public static int menu_main = 2131623936;
    public static int menu_search = 2131623937;
}
