// Stand-in for Firebase's concrete user: the FirebaseUser with its info record.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class DefaultFirebaseUser extends FirebaseUser {
    public final DefaultUserInfo userInfo;

    public DefaultFirebaseUser(DefaultUserInfo info) {
        this.userInfo = info;
    }
}
