package B

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

/**
 * Stand-in for firebase-auth's reCAPTCHA Enterprise token helper (minified name, SDK not served):
 * E(tenant, forceRefresh, action) fetches a token; without the SDK it fails at once.
 */
open class u_2 {
    open fun E(tenant: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> =
        Tasks.forException(Exception("reCAPTCHA Enterprise is not available"))
}
