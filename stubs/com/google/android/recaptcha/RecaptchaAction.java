/*
 * Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha), which no registry
 * serves here: the action a token is asked for. The app only passes it along, so it declares
 * nothing.
 */
package com.google.android.recaptcha;

public class RecaptchaAction {
}
