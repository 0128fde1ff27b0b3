// Stand-in for an image loader loader (kinds 0-2).
package M3;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
