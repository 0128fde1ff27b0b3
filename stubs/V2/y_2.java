// Stand-in for Firebase's user-info record: uid, display name, photo url (and its cached Uri), email.
package V2;

import android.net.Uri;

public class y_2 {
    /** uid. */
    public String a;
    /** Display name. */
    public String c;
    /** Photo url, or null. */
    public String d;
    /** Photo Uri, built from d when first needed. */
    public Uri e;
    /** Email. */
    public String f;

    public y_2(String uid, String displayName, String photoUrl, String email) {
        this.a = uid;
        this.c = displayName;
        this.d = photoUrl;
        this.f = email;
    }
}
