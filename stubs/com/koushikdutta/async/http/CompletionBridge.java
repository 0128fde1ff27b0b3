// Stand-in for the HTTP client library's completion bridge: parses the reply text of a
// finished request and hands the error or the parsed result to the app's callback on the main
// thread.
package com.koushikdutta.async.http;

import android.os.Handler;
import android.os.Looper;

import com.koushikdutta.async.future.SimpleFuture;

public class CompletionBridge {
    /** Turns reply text into the result type a callback expects. */
    public interface Parser {
        Object parse(String text) throws Exception;
    }

    public final AsyncHttpClient client;
    public final AsyncHttpClient.RequestCallbackBase callback;
    public final SimpleFuture future;
    public final Parser parser;

    public CompletionBridge(AsyncHttpClient client, AsyncHttpClient.RequestCallbackBase callback, SimpleFuture future, Parser parser) {
        this.client = client;
        this.callback = callback;
        this.future = future;
        this.parser = parser;
    }

    /** Called by the client on its worker thread when the request has ended. */
    public void onCompleted(Exception error, AsyncHttpResponse exchange, String text) {
        Object result = null;
        if (error == null) {
            try {
                result = parser.parse(text);
            } catch (Exception parseError) {
                error = parseError;
            }
        }
        if (!future.complete(error, result)) return;
        final Exception err = error;
        final Object value = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onResponse(err, exchange, value);
        });
    }
}
