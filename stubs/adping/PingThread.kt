/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: the
 * Mobile Ads SDK's ping thread, which requests url once and drops the answer (kind is the SDK's own selector; 1 is the
 * plain ping OverlayLauncher starts). A failed ping is logged.
 */
package adping

import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class PingThread(private val url: String, @JvmField val kind: Int) : Thread() {
    override fun run() {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.responseCode
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            Log.w("Ads", "Error while pinging URL: $url", e)
        } catch (e: IllegalArgumentException) {
            Log.w("Ads", "Error while parsing ping URL: $url", e)
        }
    }
}
