// Stand-in for Firebase's concrete user: the FirebaseUser with its info record b.
package V2;

import U2.l_2;

public class d_2 extends l_2 {
    public final y_2 b;

    public d_2(y_2 info) {
        this.b = info;
    }
}
