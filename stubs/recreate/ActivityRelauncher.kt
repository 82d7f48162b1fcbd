package recreate

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Stand-in for androidx.core's ActivityRecreator internals (private there) that B_2 kind 18 uses:
 * the reflective ActivityThread fields and methods. A missing one reads as null (the caller then
 * falls back to recreate()); tokenField and mainThreadField throw when absent, which the caller catches.
 */
object ActivityRelauncher {
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    private val activityThread: Class<*>? = try {
        Class.forName("android.app.ActivityThread")
    } catch (t: Throwable) {
        null
    }

    @JvmStatic val mainThreadField: Field
        get() = Activity::class.java.getDeclaredField("mMainThread").apply { isAccessible = true }

    @JvmStatic val tokenField: Field
        get() = Activity::class.java.getDeclaredField("mToken").apply { isAccessible = true }

    /** performStopActivity(IBinder, boolean, String), API 28 and above. */
    @JvmField val stopMethod: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!, String::class.java)

    /** performStopActivity(IBinder, boolean), before API 28. */
    @JvmField val stopMethodCompat: Method? = method("performStopActivity", android.os.IBinder::class.java, Boolean::class.javaPrimitiveType!!)

    /** requestRelaunchActivity, needed on API 26 and 27 only. */
    @JvmField val relaunchMethod: Method? = if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
        method(
            "requestRelaunchActivity", android.os.IBinder::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!, android.content.res.Configuration::class.java,
            android.content.res.Configuration::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!
        )
    } else {
        null
    }

    private fun method(name: String, vararg types: Class<*>): Method? = try {
        activityThread?.getDeclaredMethod(name, *types)?.apply { isAccessible = true }
    } catch (t: Throwable) {
        null
    }
}

/**
 * ActivityRecreator's lifecycle check callbacks: registered around a relaunch, they hold the token of
 * the activity being recreated (set by a posted step) and forget the activity once it is destroyed.
 */
class RecreationCallbacks(activity: Activity) : Application.ActivityLifecycleCallbacks {
    @JvmField var currentlyRecreatingToken: Any? = null
    @JvmField var activity: Activity? = activity

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) this.activity = null
    }
}
