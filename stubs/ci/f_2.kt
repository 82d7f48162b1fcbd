/*
 * Stand-in for androidx.savedstate's SavedStateReader (savedstate 1.3, not served here; 1.2.1 has no reader) under
 * the minified name the app's NavController restore (SwitchLambda case 5) calls: k = getSavedState(key),
 * l = getSavedStateList(key); each throws, as the reader does, when the key holds no value of that type.
 */
package ci

import android.os.Bundle

object f_2 {
    @JvmStatic
    fun k(state: Bundle, key: String): Bundle = state.getBundle(key) ?: notFound(key)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun l(state: Bundle, key: String): List<Bundle> = state.getParcelableArrayList<Bundle>(key) ?: notFound(key)

    private fun notFound(key: String): Nothing = throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type."
    )
}
