// Stand-in for the HTTP client library's plain socket middleware (http connections).
package com.koushikdutta.async.http;

public class AsyncSocketMiddleware {
    /** Try every address the host resolves to (HttpURLConnection already does). */
    public boolean connectAllAddresses;
}
