// Stand-in for the HTTP client library's request callback (x3.h_2 / callbacks.ResponseCallback):
// told on the main thread of the error (or null), the exchange and the parsed reply.
package http;

public abstract class ResponseBase {
    public abstract void onResponse(Exception err, HttpRequest request, Object result);
}
