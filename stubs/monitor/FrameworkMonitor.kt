/*
 * Stand-in for Glide's SingletonConnectivityReceiver.FrameworkConnectivityMonitor (package-private in glide 4.16):
 * the connectivity monitor that app/app/util/NetworkStateHolder implements (register, unregister).
 */
package monitor

interface FrameworkMonitor {
    fun register(): Boolean
    fun unregister()
}
