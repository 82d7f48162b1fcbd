package recaptcha

/**
 * Stand-in for Firebase Auth's reCAPTCHA Enterprise handler (not served here): the app it belongs to,
 * its lock, the last site-key response and the task clients per tenant. Only the fields the app reads.
 */
class RecaptchaHandler(@JvmField val app: Any?) {
    @JvmField val lock = Any()
    @JvmField var lastResponse: Any? = null
    @JvmField val clients: HashMap<Any?, Any?> = HashMap()
}
