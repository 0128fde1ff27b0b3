// Stand-in for the HTTP client library's plain socket middleware (http connections).
package x3;

public class x_2 {
    /** Try every address the host resolves to (HttpURLConnection already does). */
    public boolean e;
}
