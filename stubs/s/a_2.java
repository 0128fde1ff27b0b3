// Stand-in for a small obfuscated helper class: string building and a presence check.
package s;

public final class a_2 {
    private a_2() {
    }

    /** Appends the number and the text and returns the whole string. */
    public static String f(StringBuilder sb, int number, String text) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    /** Whether the object is there (not null). */
    public static boolean g(Object o) {
        return o != null;
    }
}
