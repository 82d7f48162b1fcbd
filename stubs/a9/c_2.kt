package a9

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Stand-in for Firebase Crashlytics under its minified name (a9.c_2 = FirebaseCrashlytics, a() =
 * getInstance(), a = its core, o.a.a(task) = the core's common worker submitting a task), as the
 * adhan service's crash reports reach it. The core's internals are private to the SDK, so the
 * worker here runs the task at once; Z8.a(core, e) builds the task (recordException).
 */
class c_2 private constructor(@JvmField val a: Core) {
    class Core {
        @JvmField val o = Workers()
    }

    class Workers {
        @JvmField val a = Worker()
    }

    class Worker {
        fun a(task: Runnable) = task.run()
    }

    companion object {
        @JvmStatic
        fun a(): c_2 {
            FirebaseCrashlytics.getInstance()
            return c_2(Core())
        }
    }
}
