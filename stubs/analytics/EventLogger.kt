/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt implements under this readable name:
 * Crashlytics' analytics event logger as the app's version declares it (one Bundle of event data).
 */
package analytics

import android.os.Bundle

interface EventLogger {
    fun onInstanceStateSaved(bundle: Bundle)
}
