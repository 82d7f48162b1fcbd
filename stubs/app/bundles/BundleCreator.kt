/* androidx.core's bundleOf under the readable name MultiActionLambda case 5 uses: a Bundle of the given pairs. */
package app.bundles

import android.os.Bundle
import androidx.core.os.bundleOf

object BundleCreator {
    fun create(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
