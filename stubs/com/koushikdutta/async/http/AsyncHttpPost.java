// Stand-in for the HTTP client library's POST request to a URL.
package com.koushikdutta.async.http;

public class AsyncHttpPost extends AsyncHttpRequest {
    public AsyncHttpPost(String url) {
        super("POST", url);
    }
}
