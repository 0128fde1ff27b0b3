// Stand-in for the HTTP client library's chained future: the parsed result of a call,
// attached to the request's response future so that cancelling it cancels the request too.
package com.koushikdutta.async.future;

import com.koushikdutta.async.http.AsyncHttpClient;

public class SimpleFuture {
    private AsyncHttpClient.FutureAsyncHttpResponse parent;
    private boolean cancelled;
    private boolean done;
    private Object result;
    private Exception error;

    /** Sets the response future this one follows; a cancel already asked for reaches it. */
    public void attach(AsyncHttpClient.FutureAsyncHttpResponse parent) {
        boolean cancelParent;
        synchronized (this) {
            this.parent = parent;
            cancelParent = cancelled;
        }
        if (cancelParent && parent != null) parent.cancel();
    }

    public boolean cancel() {
        AsyncHttpClient.FutureAsyncHttpResponse p;
        synchronized (this) {
            if (done) return false;
            cancelled = true;
            p = parent;
        }
        if (p != null) p.cancel();
        return true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /** Records the parsed outcome; false when cancelled or already completed. */
    public synchronized boolean complete(Exception error, Object result) {
        if (done || cancelled) return false;
        done = true;
        this.error = error;
        this.result = result;
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }
}
