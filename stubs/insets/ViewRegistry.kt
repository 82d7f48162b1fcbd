/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * androidx.core ViewCompat's private per-view map that TaggedHolder's insets listener reads (it only reads the map).
 */
package insets

import android.view.View
import java.util.WeakHashMap

object ViewRegistry {
    @JvmField
    val views = WeakHashMap<View, Any?>()
}
