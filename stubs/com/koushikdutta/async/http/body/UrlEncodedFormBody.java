// Stand-in for the HTTP client library's url-encoded form body: the pairs it is built from, written as application/x-www-form-urlencoded UTF-8 text.
package com.koushikdutta.async.http.body;

import com.koushikdutta.async.http.BasicNameValuePair;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class UrlEncodedFormBody {
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded";

    private final List<BasicNameValuePair> pairs;

    public UrlEncodedFormBody(List<BasicNameValuePair> pairs) {
        this.pairs = new ArrayList<>(pairs);
    }

    /** The encoded form, e.g. {@code email=a%40b.c&ver=19}. A null value is sent empty. */
    public byte[] encode() {
        StringBuilder sb = new StringBuilder();
        for (BasicNameValuePair pair : pairs) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(pair.name, StandardCharsets.UTF_8));
            sb.append('=');
            sb.append(URLEncoder.encode(pair.value == null ? "" : pair.value, StandardCharsets.UTF_8));
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }
}
