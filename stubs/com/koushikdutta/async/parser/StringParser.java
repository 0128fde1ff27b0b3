// Stand-in for the HTTP client library's String parser: the reply text as it came.
package com.koushikdutta.async.parser;

import com.koushikdutta.async.http.CompletionBridge;

public class StringParser implements CompletionBridge.Parser {
    /** The parser kind the caller names (always 2 here). */
    public final int kind;

    public StringParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(String text) {
        return text;
    }
}
