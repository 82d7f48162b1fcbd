/*
 * A SavedStateProvider with two modes, chosen by constructor and recorded in type. The registry
 * constructor starts with an empty set of class names and registers itself under
 * "androidx.savedstate.Restarter". Its saveState then writes that set as a string list under
 * "classes_to_restore". The activity constructor does not register itself; its saveState lets the
 * activity's AppCompatDelegate write into a new bundle.
 */
package app.restore

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry as StateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider

// The minified names this file calls: savedstate's registerSavedStateProvider, an empty bundle, and the
// string list written into it (Bundle.putStringArrayList in the savedstate 1.2 of the build).
private fun StateRegistry.registerProvider(key: String, provider: StateProvider) = registerSavedStateProvider(key, provider)
private object BundleFactory { fun create(): Bundle = bundleOf() }
/**
 * Every element is cast to String, so a non-String entry throws ClassCastException; because the
 * set is a LinkedHashSet, the list keeps insertion order.
 */
private fun putStringList(bundle: Bundle, key: String, value: List<*>) =
    bundle.putStringArrayList(key, ArrayList(value.map { it as String }))

class ClassesRestorer : StateProvider {

    // 0 means source is the class-name set, and 1 means source is the activity.
    val type: Int
    val source: Any

    constructor(registry: StateRegistry) {
        type = 0
        source = LinkedHashSet<String>()
        // SavedStateRegistry rejects a second provider under the same key with
        // IllegalArgumentException, so this constructor can run only once per registry.
        registry.registerProvider("androidx.savedstate.Restarter", this)
    }

    constructor(fragment: AppCompatActivity) {
        type = 1
        source = fragment
    }

    override fun saveState(): Bundle {
        when (type) {
            0 -> {
                val output = BundleFactory.create()
                val classes = source as Set<*>
                putStringList(
                    output,
                    "classes_to_restore",
                    classes.toList()
                )
                return output
            }

            else -> {
                val fragment = source as AppCompatActivity
                val output = Bundle()
                fragment.delegate.onSaveInstanceState(output)
                return output
            }
        }
    }
}
