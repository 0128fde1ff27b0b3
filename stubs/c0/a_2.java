// Stand-in for a library string helper: p(...) starts a StringBuilder with the given parts
// appended in order, for the caller to append more.
package c0;

public final class a_2 {

    public static StringBuilder p(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
