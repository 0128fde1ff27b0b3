// Stand-in for the HTTP client library's SSL socket middleware: the TLS context and host name
// check the client applies to https connections.
package com.koushikdutta.async.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class AsyncSSLSocketMiddleware {
    /** TLS context for https connections; null keeps the platform default. */
    public SSLContext sslContext;
    /** Host name check for https connections; null keeps the platform default. */
    public HostnameVerifier hostnameVerifier;
    /** Try every address the host resolves to (HttpURLConnection already does). */
    public boolean connectAllAddresses;

    /** Applies the context and the host name check to an https connection before it connects. */
    public void configure(HttpsURLConnection connection) {
        if (sslContext != null) connection.setSSLSocketFactory(sslContext.getSocketFactory());
        if (hostnameVerifier != null) connection.setHostnameVerifier(hostnameVerifier);
    }
}
