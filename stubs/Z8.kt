/**
 * Stand-in for the minified task factory Z8 as the adhan service's crash reports use it:
 * a(core, exception) is the task that records the exception with Firebase Crashlytics.
 */
object Z8 {
    @JvmStatic
    fun a(core: a9.c_2.Core, exception: Throwable): Runnable =
        Runnable { com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception) }
}
