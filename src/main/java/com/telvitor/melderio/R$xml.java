/*
 * Four static int fields; widget_word also names a field in R$layout.
 */
package com.telvitor.melderio;

public final class R$xml {
    public static int backup_rules = 2132082688;
    public static int data_extraction_rules = 2132082689;
    public static int provider_paths = 2132082693;
    public static int widget_word = 2132082694;
}
