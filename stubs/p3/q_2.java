// Stand-in for Firebase's RemoteMessage: the message extras a, and the data map b, which is built
// from a the first time it is needed.
package p3;

import android.os.Bundle;

import q.j_2;

public class q_2 {
    public Bundle a;
    public j_2 b;

    public q_2(Bundle extras) {
        this.a = extras == null ? new Bundle() : extras;
    }
}
