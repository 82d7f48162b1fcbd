package app.device

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * The network callback BaseScreenFragment registers for its NetworkMonitor (kept on the monitor as
 * networkCallback so stopMonitoring can unregister it). It keeps monitor.connectedState current:
 * a network that is cellular or Wi-Fi counts as connected, as NetworkMonitor's first reading;
 * losing the network gives false. Kind 0 is the only kind callers pass.
 */
class NetworkStateCallback(
    private val monitor: NetworkMonitor,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        monitor.connectedState.value =
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    override fun onLost(network: Network) {
        monitor.connectedState.value = false
    }
}
