/*
 * Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha), which no registry
 * serves here: the client Recaptcha.fetchTaskClient() would give. The app calls nothing on it.
 */
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
