package network

import java.lang.ref.WeakReference

/** Stand-in for media3 NetworkTypeObserver's current-type read (0 = unknown). */
open class NetworkTypeMonitor {
    open fun networkType(): Int = 0
}

/** The observer's listener entry as B_2 kind 24 reads it: a weak listener and the type monitor. */
class CountryHolder(@JvmField val listenerRef: WeakReference<Any?>, @JvmField val monitor: NetworkTypeMonitor)
