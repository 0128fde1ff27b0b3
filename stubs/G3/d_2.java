// Stand-in for the image loader's load info: the keys and size of one image load, its request,
// and the cached bitmap when there is one.
package G3;

public class d_2 {
    public String a;
    /** Bitmap cache key. */
    public String b;
    /** Wanted width and height (0: any). */
    public int e;
    public int f;
    public x_2 d;
    public boolean g;
    /** The cached bitmap, or null. */
    public I3.b_2 c;
}
