// Stand-in for the HTTP client library's String parser: the reply text as it came.
package f3;

import http.CompletionBridge;

public class e_2 implements CompletionBridge.Parser {
    /** The parser kind the caller names (always 2 here). */
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(String text) {
        return text;
    }
}
