// Stand-in for the HTTP client library's request: method, URL and the form body to send.
package com.koushikdutta.async.http;

import com.koushikdutta.async.http.body.UrlEncodedFormBody;

public class AsyncHttpRequest {
    public final String method;
    public final String url;
    /** The form sent with the request; null sends no body. */
    public UrlEncodedFormBody body;

    public AsyncHttpRequest(String method, String url) {
        this.method = method;
        this.url = url;
    }
}
