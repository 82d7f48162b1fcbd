/*
 * Gives one SupportActionModeWrapper per AppCompat action mode, reusing it whenever that same mode
 * object recurs.
 */
package modecallback

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper
import androidx.collection.SimpleArrayMap

/** Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper (fields under other names). */
class CallbackWrapper(@JvmField val context: Context, @JvmField val callback: android.view.ActionMode.Callback) {
    @JvmField val menus = SimpleArrayMap<Any?, Any?>()
    private val modes = ArrayList<Pair<androidx.appcompat.view.ActionMode?, SupportActionModeWrapper>>()

    fun getActionModeWrapper(mode: androidx.appcompat.view.ActionMode?): android.view.ActionMode {
        for ((wrapped, wrapper) in modes) {
            if (wrapped === mode) return wrapper
        }
        val wrapper = SupportActionModeWrapper(context, mode)
        modes.add(mode to wrapper)
        return wrapper
    }
}
