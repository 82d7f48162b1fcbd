/*
 * Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha), which no registry
 * serves here: the failure of a reCAPTCHA call.
 */
package com.google.android.recaptcha;

public class RecaptchaException extends Exception {

    public RecaptchaException(String message) {
        super(message);
    }
}
