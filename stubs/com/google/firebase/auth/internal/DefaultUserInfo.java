// Stand-in for Firebase's user-info record: uid, display name, photo url (and its cached Uri), email.
package com.google.firebase.auth.internal;

import android.net.Uri;

public class DefaultUserInfo {
    public String uid;
    public String displayName;
    /** Photo url, or null. */
    public String photoUrl;
    /** Photo Uri, built from photoUrl when first needed. */
    public Uri photoUri;
    public String email;

    public DefaultUserInfo(String uid, String displayName, String photoUrl, String email) {
        this.uid = uid;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
    }
}
