/* Stand-in for Huawei location-lite's safe broadcast receiver base, which its GnssAndNetReceiver extends. */
package receivers

abstract class BaseReceiver : android.content.BroadcastReceiver()
