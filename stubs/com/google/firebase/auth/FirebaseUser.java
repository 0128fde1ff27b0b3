// Stand-in for Firebase's FirebaseUser: the signed-in user (DefaultFirebaseUser is the concrete one).
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
