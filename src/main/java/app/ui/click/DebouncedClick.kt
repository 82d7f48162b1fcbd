package app.ui.click

import android.view.View
import app.util3.AppUtils

/**
 * A click listener that drops a tap coming within [intervalMs] of the previous one (written here: the
 * duaa rows set their row and icon clicks with it, and the tree declared it nowhere). It uses the app's
 * shared click clock, AppUtils.isDebounced, as the player controls do (200 ms there, the default here).
 */
fun View.setDebouncedClick(intervalMs: Long = 200L, action: (View) -> Unit) {
    setOnClickListener { view -> if (!AppUtils.isDebounced(intervalMs)) action(view) }
}
