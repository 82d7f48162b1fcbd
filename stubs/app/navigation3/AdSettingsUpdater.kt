/*
 * Stand-in for an outside-library name that the app reaches in two roles: the Mobile Ads SDK's re-read of its
 * debug settings (app/location3/GpsProviderReceiver.kt kind 0; the ads stand-in keeps no settings, so there is
 * nothing to re-read) and Guava's Ints.saturatedCast (app/io/ByteStreams.java).
 */
package app.navigation3

import android.content.Context
import com.google.common.primitives.Ints

object AdSettingsUpdater {
    @JvmStatic fun update(context: Context?) {}

    @JvmStatic fun saturatedCast(value: Long): Int = Ints.saturatedCast(value)
}
