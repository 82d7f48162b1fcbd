/**
 * Stand-in for the minified task factory Z8 as the adhan service's crash reports use it:
 * a(core, exception) is the task that records the exception with Firebase Crashlytics.
 */
object Z8 {
    @JvmStatic
    fun a(core: a9.c_2.Core, exception: Throwable): Runnable =
        Runnable { com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception) }

    /**
     * Kind 15 (app/utils/AppUtils.getAudioManager off the main thread): fetches the audio service into
     * AppUtils.audioManager (reached by name, since stubs compile before the app) and opens the condition.
     */
    @JvmStatic
    fun a(kind: Int, context: android.content.Context?, condition: S2.K_2): Runnable = Runnable {
        try {
            Class.forName("app.utils.AppUtils").getField("audioManager").set(null, context!!.getSystemService("audio"))
        } finally {
            condition.open()
        }
    }
}
