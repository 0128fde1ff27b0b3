// Stand-in for the HTTP client library's JSON parser: reply text to a JSONObject.
package com.koushikdutta.async.parser;

import com.koushikdutta.async.http.CompletionBridge;

import org.json.JSONObject;

public class JSONObjectParser implements CompletionBridge.Parser {
    /** The parser kind the caller names (always 2 here). */
    public final int kind;

    public JSONObjectParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(String text) throws Exception {
        return new JSONObject(text);
    }
}
