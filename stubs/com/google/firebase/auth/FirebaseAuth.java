/*
 * Stand-in for firebase-auth, which no registry serves here. Written from the app's calls only:
 * getInstance(), getCurrentUser() and signOut(). Nobody signs in through it, so there is never a
 * current user and signing out has nothing to do.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** No user is ever signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    public void signOut() {
    }
}
