package util

import android.os.Bundle

/**
 * Bundle builders the settings navigator calls: bundleOf is androidx.core.os.bundleOf, and
 * createBundle gives an empty Bundle.
 */
object BundleUtils {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun createBundle(): Bundle = Bundle()
}
