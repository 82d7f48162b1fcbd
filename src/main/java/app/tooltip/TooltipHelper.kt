package app.tooltip

import android.content.Context
import app.prefs.PreferenceStore
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Holds the duaa list's first-row tooltip (written here: DuaaViewHolder builds the tooltip into it and
 * shows it until "IS_DUAA_TOOLTIP_SEEN" is set, and the tree declared it nowhere). Dismissing the
 * tooltip sets that flag, so it is shown once.
 */
class TooltipHelper(val context: Context, private val preferences: PreferenceStore) {
    var tooltip: SimpleTooltip? = null

    fun onDismiss() {
        preferences.putBoolean("IS_DUAA_TOOLTIP_SEEN", true, false)
    }
}
