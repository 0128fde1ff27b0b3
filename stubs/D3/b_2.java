// Stand-in for an image loader part made for the instance (kind 3).
package D3;

public class b_2 {
    public final G3.m_2 ion;
    public final int kind;

    public b_2(G3.m_2 ion, int kind) {
        this.ion = ion;
        this.kind = kind;
    }
}
