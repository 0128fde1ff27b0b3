// Stand-in for the HTTP client library's POST request to a URL (x3.l_2).
package http;

public class UrlRequest extends Request {
    public UrlRequest(String url) {
        super("POST", url);
    }
}
