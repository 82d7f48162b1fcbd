/*
 * Stand-in for firebase-auth, which no registry serves here: the type FirebaseAuth.getCurrentUser()
 * returns. The app only compares it with null, so it has no members.
 */
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
