// Stand-in for the image loader's bitmap cache: looks up the bitmap cached under a key.
package G0;

import android.util.DisplayMetrics;

public class f {
    public final int kind;
    public DisplayMetrics b;
    /** The memory cache. */
    public E3.g_2 c;
    public G3.m_2 d;

    public f(int kind) {
        this.kind = kind;
    }

    /** The cached bitmap under this key, or null. */
    public I3.b_2 n(String key) {
        if (key == null || c == null || c.g == null || c.g.b == null) return null;
        Object entry = c.g.b.get(key);
        if (entry instanceof I3.b_2 && ((I3.b_2) entry).g != null) return (I3.b_2) entry;
        return null;
    }
}
