// Stand-in for Play services' API-exception mapper handed to a sign-in client (selected by kind).
package b2;

public class E_2 {
    public final int kind;

    public E_2(int kind) {
        this.kind = kind;
    }
}
