package connectivity

/** Scrambled name for the framework's default-network callback that Glide's connectivity monitor registers. */
typealias DefaultNetworkCallback = android.net.ConnectivityManager.NetworkCallback
