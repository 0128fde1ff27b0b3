// Stand-in for the image loader's keyed table (also the image loader's use of G1.i_2(6, false)):
// entries by key, in the Hashtable the caller sets.
package r3;

import java.util.Hashtable;

public class c_2 {
    public final int kind;
    public final boolean flag;
    public Hashtable<String, Object> b;

    public c_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
