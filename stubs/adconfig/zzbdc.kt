/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this name: the Mobile Ads
 * SDK's flag definitions of the app's SDK version (the served play-services-ads 25.5.0 keeps other, unnamed flags in
 * its zzbdc). Only the flags OverlayLauncher reads are here, all off: zznm (tracked activity start), zzeK (prepare
 * the intent for Custom Tabs), zzeL (new task with the Custom Tabs user opt-out).
 */
package adconfig

import android.content.Context

object zzbdc {
    class Flag(@JvmField val defaultValue: Any)

    @JvmField val zznm = Flag(false)
    @JvmField val zzeK = Flag(false)
    @JvmField val zzeL = Flag(false)

    /** Loads the flags for this context; nothing is fetched here. */
    @JvmStatic fun zza(context: Context) {}
}
