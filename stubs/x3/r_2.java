// Stand-in for the HTTP client library's SSL socket middleware: the TLS context and host name
// check the client applies to https connections.
package x3;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class r_2 {
    /** TLS context for https connections; null keeps the platform default. */
    public SSLContext h;
    /** Host name check for https connections; null keeps the platform default. */
    public HostnameVerifier i;
    /** Try every address the host resolves to (HttpURLConnection already does). */
    public boolean e;

    /** Applies the context and the host name check to an https connection before it connects. */
    public void configure(HttpsURLConnection connection) {
        if (h != null) connection.setSSLSocketFactory(h.getSocketFactory());
        if (i != null) connection.setHostnameVerifier(i);
    }
}
