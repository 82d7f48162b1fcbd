/*
 * Stand-ins for an outside SDK's context holder and shared flag store as app/render/MultiPlatformAdapter.kt reaches them under these
 * readable names (getSharedInstance, getCurrentConfig). Nothing here sets the SDK's context, so it reads null.
 */
package app.context

import android.content.Context
import app.prefs.PrefsHelper
import app.time.ClockImpl

/** The SDK's application-context holder and the key its configuration is stored under. */
object AppContext {
    @JvmField
    var appContext: Context? = null

    @JvmStatic
    fun context(): Context? = appContext

    @JvmStatic
    fun configKey(): String = "config"
}

/** The SDK's flag store over its preferences and a clock; one instance, kept in [instance]. */
class SharedFlagStore(@JvmField val prefs: PrefsHelper, @JvmField val clock: ClockImpl) {
    companion object {
        @JvmField
        var instance: SharedFlagStore? = null
    }
}
