/*
 * Stand-in for Compose foundation's per-view WindowInsetsHolder internals (its view map and
 * incrementAccessors/decrementAccessors, private to that library), which app/device2/DeviceUtils.rememberViewOwner
 * copies under these names. While bound, the holder keeps the view's latest window insets in its state.
 */
package insets

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

class ViewInsetsHolder(view: View) {
    val state = ViewInsetsState()
    private var accessors = 0

    fun bind(view: View) {
        if (accessors++ == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> state.insets = insets; insets }
            ViewCompat.requestApplyInsets(view)
        }
    }

    fun unbind(view: View) {
        if (--accessors == 0) ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }

    companion object {
        @JvmField
        val holders = WeakHashMap<View, Any>()
    }
}

/** The window insets a ViewInsetsHolder last received, as Compose state. */
class ViewInsetsState {
    var insets: WindowInsetsCompat? by mutableStateOf(null)
}
