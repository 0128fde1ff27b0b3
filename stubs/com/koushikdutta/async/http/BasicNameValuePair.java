// Stand-in for the HTTP client library's name/value pair: one field of a posted form.
package com.koushikdutta.async.http;

public class BasicNameValuePair {
    public final String name;
    public final String value;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
