package crashtask

import crashreport.CrashReporter

/**
 * Stand-in for Crashlytics' internal record-exception job (package-private in firebase-crashlytics): records
 * the exception through the served FirebaseCrashlytics' public recordException.
 */
class RecordExceptionTask(private val core: CrashReporter.Core, private val error: Throwable) : Runnable {
    override fun run() {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(error)
    }
}
