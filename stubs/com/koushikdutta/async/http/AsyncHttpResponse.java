// Stand-in for the HTTP client library's response record, the second argument of a response
// callback: the request, the URL it was actually sent to and the reply status.
package com.koushikdutta.async.http;

public class AsyncHttpResponse {
    public final AsyncHttpRequest request;
    /** The URL the request went to (after the melderio.api host replacement, if any). */
    public final String url;
    /** The HTTP status of the reply, or -1 when no reply came. */
    public int code = -1;

    public AsyncHttpResponse(AsyncHttpRequest request, String url) {
        this.request = request;
        this.url = url;
    }
}
