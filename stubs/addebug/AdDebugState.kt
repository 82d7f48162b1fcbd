/*
 * Stand-in for the Mobile Ads SDK's debug-logging state as app/location3/GpsProviderReceiver.kt (kind 0, the SDK's
 * own receiver) reaches it under this readable name: a lock and the "enabled"/"checked" flags it clears.
 */
package addebug

object AdDebugState {
    @JvmField val lock = Any()
    @JvmField var enabled = false
    @JvmField var checked = false
}
