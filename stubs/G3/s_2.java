// Stand-in for the image loader's per-view image state: the outcome of the view's last request
// and the drawable that shows it.
package G3;

public class s_2 {
    /** Outcome of a view's request. */
    public static class Outcome {
        public boolean done;
        public Exception error;
        public Object result;

        /** Records the request as finished with this error (or null) and result. */
        public void a(Exception error, Object result) {
            this.done = true;
            this.error = error;
            this.result = result;
        }
    }

    public final Outcome w = new Outcome();
    /** Callback waiting for the view's request (none). */
    public Object v;
    /** The drawable that shows the view's bitmap. */
    public j_2 x;
}
