// Stand-in for AndroidX's ArrayMap (the SimpleArrayMap j_2 it extends does the work).
package q;

public class d_2 extends j_2 {
    public d_2(int capacity) {
        super(capacity);
    }
}
