/*
 * Tracks whether the device has a cellular or Wi-Fi network. It exposes that as a read-only state
 * flow and as a synchronous isConnected check. The starting value is computed once, at
 * construction, from the active network's capabilities. stopMonitoring unregisters networkCallback
 * when one has been set and swallows any exception from doing so.
 */
package app.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.device.NetworkStateCallback as ConnectivityCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkMonitor(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    
    /**
     * Seeded by a direct query at construction, so it holds a real value before any callback runs.
     */
    val connectedState = MutableStateFlow(initialConnected(context))
    
    val connectedFlow = connectedState.asStateFlow()
    
    var networkCallback: ConnectivityCallback? = null
    
    private fun initialConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network counts as disconnected, and so do capabilities that come back null.
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network)
        
        return caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
               caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    /** Whether cellular or Wi-Fi is connected now (the connectivity check AppDataModule's callers make). */
    fun isConnected(): Boolean = connectedState.value

    fun stopMonitoring() {
        runCatching {
            networkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        }
    }
}
