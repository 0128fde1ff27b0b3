// Stand-in for an image loader loader (kinds 0-3).
package M3;

public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
