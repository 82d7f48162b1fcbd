package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;
import android.util.Log;

/** Stand-in for firebase-auth's reCAPTCHA failure reporter: logs and finishes the activity. */
public final class zzaem {
    public static void zzb(Activity activity, String applicationId) {
        Log.e("RecaptchaActivity", "No browser for reCAPTCHA, app " + applicationId);
        activity.finish();
    }
}
