package app.callbacks

import android.os.Bundle

/** Stand-in for a navigation argument type (NavType's role under a scrambled name): reads one argument from a bundle. */
fun interface BundleAccessor {
    fun read(bundle: Bundle?, key: String): Any?
}
