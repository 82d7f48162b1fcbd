package di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Stand-in for UXCam's network check (minified name): e = the active network is mobile data. */
object d_2 {
    @JvmStatic
    fun e(context: Context?): Boolean {
        val cm = context?.getSystemService(ConnectivityManager::class.java) ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
