package analytics

import android.os.Bundle

/** Stand-in for Crashlytics' analytics event receiver (SDK internal): one named event with its params. */
interface EventReceiver {
    fun onEvent(name: String, params: Bundle)
}
