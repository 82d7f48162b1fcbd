/*
 * Runs onConnected when the fragment's context reports an active network with cellular or Wi-Fi
 * transport. Otherwise, if showOfflineToast is set, it tells the user: a NetworkAwareFragment
 * shows a snackbar that receives onConnected, and any other fragment gets a short toast.
 */
package ui.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.fragment.app.Fragment
// ui.base.NetworkAwareFragment is screen.DialogHost (BaseScreenFragment): its showSnackbar shows the same
// no-network message (string 2131952433) with a retry action.
import screen.DialogHost as NetworkAwareFragment

class NetworkCheckAction(
    val fragment: Fragment,
    val onConnected: () -> Unit,
    val showOfflineToast: Boolean
) : Function0<Unit> {

    override fun invoke() {
        val context = fragment.context
        // A fragment that is not attached has no context, so it goes straight to the offline
        // handling.
        if (context != null) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val capabilities = cm.getNetworkCapabilities(activeNetwork)

                // Only cellular or Wi-Fi count, so an Ethernet-only connection takes the offline
                // path.
                val hasNetwork = capabilities != null && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        )

                if (hasNetwork) {
                    onConnected()
                    // Returning here keeps the offline message from also showing after a
                    // successful check.
                    return
                }
            }
        }

        if (showOfflineToast) {
            if (fragment is NetworkAwareFragment) {
                (fragment as NetworkAwareFragment).showSnackbar(onConnected)
            } else if (context != null) {
                Toast.makeText(
                    context,
                    context.getString(2131952433),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
