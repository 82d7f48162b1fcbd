/*
 * Stand-in for the Mobile Ads SDK's event dispatch task (the served 25.5.0 keeps it under other names) as
 * app/bridge/DelegatingWrapper.kt's overlay-event role posts it: kind 9 reports an overlay event with its
 * parameters. The SDK here shows no overlay, so the event goes to logcat.
 */
package session

import android.util.Log

class EventRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val name: String,
    @JvmField val params: Map<String, String>,
    @JvmField val flag: Boolean
) : Runnable {
    override fun run() {
        Log.d("Ads", "$name $params")
    }
}
