package com.google.firebase.auth.internal;

import com.google.firebase.FirebaseException;

/** Stand-in for firebase-auth's internal exception for reCAPTCHA config failures. */
public class zzbu extends FirebaseException {
    public zzbu(String message) {
        super(message);
    }
}
