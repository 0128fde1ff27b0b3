/*
 * One static int field, namabulan, holding a fixed value.
 */
package com.telvitor.melderio;

public final class R$array {
    public static int namabulan = 2130903040;
}
