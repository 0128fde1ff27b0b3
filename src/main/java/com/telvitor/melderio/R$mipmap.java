/*
 * Static int fields for ic_launcher and its round variant.
 */
package com.telvitor.melderio;

public final class R$mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_round = 2131689473;
}
