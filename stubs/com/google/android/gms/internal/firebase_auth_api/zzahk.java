package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for firebase-auth's reCAPTCHA config response: zza = the site-key path. */
public class zzahk {
    private final String siteKeyPath;

    public zzahk(String siteKeyPath) {
        this.siteKeyPath = siteKeyPath;
    }

    public String zza() {
        return siteKeyPath;
    }
}
