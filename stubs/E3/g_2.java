// Stand-in for the image loader's memory cache: cached bitmaps (I3.b_2) by key, in the table g.
package E3;

public class g_2 {
    public final long maxBytes;
    /** The entries. */
    public r3.c_2 g;

    public g_2(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
