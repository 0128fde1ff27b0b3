// Stand-in for the HTTP client library's response future (x3.g_2): receives the raw reply text
// or the transport error of one request, once; can be cancelled before that.
package http;

public class ResultFuture {
    private boolean done;
    private boolean cancelled;
    private String text;
    private Exception error;

    /** Records the outcome; false when the future was cancelled or already completed. */
    public synchronized boolean complete(Exception error, String text) {
        if (done || cancelled) return false;
        this.done = true;
        this.error = error;
        this.text = text;
        return true;
    }

    /** Stops the outcome from being delivered; false when it already was. */
    public synchronized boolean cancel() {
        if (done) return false;
        cancelled = true;
        return true;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized String getText() {
        return text;
    }

    public synchronized Exception getError() {
        return error;
    }
}
