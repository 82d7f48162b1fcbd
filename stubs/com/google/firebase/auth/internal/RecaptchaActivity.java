package com.google.firebase.auth.internal;

/** Stand-in for firebase-auth's reCAPTCHA activity (SDK not served). */
public class RecaptchaActivity extends android.app.Activity {
}
