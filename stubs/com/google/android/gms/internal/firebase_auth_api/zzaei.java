package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for firebase-auth's check of an invalid reCAPTCHA token error (zzc): retried only then. */
public final class zzaei {
    public static boolean zzc(Exception e) {
        String message = e == null ? null : e.getMessage();
        return message != null && message.contains("INVALID_RECAPTCHA_TOKEN");
    }
}
