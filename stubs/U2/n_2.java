// Stand-in for Firebase's GoogleAuthCredential: a Google ID token (and access token) to sign in with.
package U2;

public class n_2 {
    public final String idToken;
    public final String accessToken;

    public n_2(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
