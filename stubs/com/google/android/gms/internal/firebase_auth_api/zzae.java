package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for firebase-auth's string helper (SDK not served): zzc = null or empty. */
public final class zzae {
    public static boolean zzc(String value) {
        return value == null || value.isEmpty();
    }
}
