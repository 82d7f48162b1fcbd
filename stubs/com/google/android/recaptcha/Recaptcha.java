/*
 * Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha), which no registry
 * serves here. Written from the app's one call, fetchTaskClient(). There is no reCAPTCHA service
 * here, so the task fails with a RecaptchaException; the caller's token path then fails open.
 */
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        return Tasks.forException(new RecaptchaException("reCAPTCHA is not available"));
    }
}
