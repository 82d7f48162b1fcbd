package crashreport

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Stand-in for the Crashlytics singleton internals that app/crypto/CryptoTask reaches (its core and the
 * core's worker executor), which firebase-crashlytics keeps package-private: a core with one background
 * worker; crashtask.RecordExceptionTask run on it records through the served FirebaseCrashlytics.
 */
class CrashReporter private constructor() {
    @JvmField val core = Core()

    class Core {
        @JvmField val worker = Worker()
    }

    class Worker {
        val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    }

    companion object {
        private val shared by lazy { CrashReporter() }

        @JvmStatic
        fun getInstance(): CrashReporter = shared
    }
}
