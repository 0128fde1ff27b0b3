/*
 * Static int values: open and close entries for main and next.
 */
package com.telvitor.melderio;

public final class R$anim {
    public static int close_main = 2130771992;
    public static int close_next = 2130771993;
    public static int open_main = 2130772014;
    public static int open_next = 2130772015;
}
