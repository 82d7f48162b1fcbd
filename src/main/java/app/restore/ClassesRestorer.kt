package app.restore

import android.os.Bundle
import androidx.appcompat.app.g_2
import bundle.BundleFactory
import collections.CollectionUtils
import state.StateRegistry

class ClassesRestorer : StateProvider {

    val type: Int
    val source: Any

    /**
     * Type 0 keeps class names in insertion order and registers itself under a fixed key.
     */
    constructor(registry: StateRegistry) {
        type = 0
        source = LinkedHashSet<String>()
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    constructor(fragment: g_2) {
        type = 1
        source = fragment
    }

    override fun saveState(): Bundle {
        when (type) {
            0 -> {
                val output = BundleFactory.create()
                val classes = source as Set<*>
                // The set is stored as a list under "classes_to_restore".
                com.bumptech.glide.d_2.l(
                    output,
                    "classes_to_restore",
                    CollectionUtils.toList(classes)
                )
                return output
            }

            else -> {
                // Type 1 calls s() on the fragment and returns a new empty bundle.
                val fragment = source as g_2
                val output = Bundle()
                fragment.s()
                return output
            }
        }
    }
}
