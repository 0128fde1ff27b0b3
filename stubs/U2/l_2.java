// Stand-in for Firebase's FirebaseUser: the signed-in user (V2.d_2 is the concrete one).
package U2;

public abstract class l_2 {
}
