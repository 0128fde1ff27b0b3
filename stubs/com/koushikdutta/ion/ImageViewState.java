// Stand-in for the image loader's per-view image state: the outcome of the view's last request
// and the drawable that shows it.
package com.koushikdutta.ion;

public class ImageViewState {
    /** Outcome of a view's request. */
    public static class Outcome {
        public boolean done;
        public Exception error;
        public Object result;

        /** Records the request as finished with this error (or null) and result. */
        public void setComplete(Exception error, Object result) {
            this.done = true;
            this.error = error;
            this.result = result;
        }
    }

    public final Outcome outcome = new Outcome();
    /** Callback waiting for the view's request (none). */
    public Object callback;
    /** The drawable that shows the view's bitmap. */
    public IonDrawable drawable;
}
