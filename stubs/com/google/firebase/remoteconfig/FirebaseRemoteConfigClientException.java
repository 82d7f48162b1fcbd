/*
 * Stand-in for firebase-config (Firebase Remote Config), which no registry serves here: the
 * client-side failure the tree's rollouts-metadata parsing throws (message and cause).
 */
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigClientException extends FirebaseException {

    public FirebaseRemoteConfigClientException(String message) {
        super(message);
    }

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
