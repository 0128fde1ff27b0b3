// Stand-in for an appcompat widget-package class (obfuscated l.e1_2) whose static int a
// RegisterActivity reads only to run static initialisers; the value is unused.
package l;

public class e1_2 {
    public static int a;
}
