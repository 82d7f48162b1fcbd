package di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Stand-in for UXCam's network check (minified name): e = the active network is mobile data. */
object d_2 {
    /** Whether an upload may run now: any connected network. */
    @JvmStatic
    fun d(context: Context?): Boolean {
        val cm = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        return cm.activeNetwork != null
    }

    @JvmStatic
    fun e(context: Context?): Boolean {
        val cm = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
