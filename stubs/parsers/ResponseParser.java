// Stand-in for the HTTP client library's JSON parser (B2.e_2): reply text to a JSONObject.
package parsers;

import http.CompletionBridge;

import org.json.JSONObject;

public class ResponseParser implements CompletionBridge.Parser {
    /** The parser kind the caller names (always 2 here). */
    public final int kind;

    public ResponseParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(String text) throws Exception {
        return new JSONObject(text);
    }
}
