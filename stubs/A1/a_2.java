// Stand-in for Play services' sign-in Api handle (Auth.GOOGLE_SIGN_IN_API): names the API a
// sign-in client is for.
package A1;

public final class a_2 {
    public static final a_2 a = new a_2("Auth.GOOGLE_SIGN_IN_API");

    public final String name;

    private a_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
