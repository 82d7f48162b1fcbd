/*
 * Stand-in for firebase-auth's internal user (the FirebaseUser implementation) under the minified name that
 * app/cache/CompositeHandler.kt takes in one constructor (kind 15). firebase-auth is a stand-in here in which no
 * user is ever signed in, so none is made.
 */
package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

public class zzaf extends FirebaseUser {
}
