// Stand-in for the HTTP client library's request (x3.n_2): method, URL and the form body to send.
package http;

import body.UrlEncodedBody;

public class Request {
    public final String method;
    public final String url;
    /** The form sent with the request; null sends no body. */
    public UrlEncodedBody body;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
