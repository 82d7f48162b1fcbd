package app.core2

import android.content.Context
import android.view.Gravity
import app.prefs.PreferenceStore
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Shows a first-run tooltip once: the flag [seenKey] in [preferences] records that the user has
 * dismissed it, after which show() does nothing. Built once by the Quran reader
 * (ReadingActivityLambda) and the popup list (SettingsTooltipShower), which then call show()
 * each time the screen could show it. Drawn with the simple-tooltip stand-in over a dimmed window.
 */
class TooltipController(
    private val context: Context,
    private val seenKey: String,
    private val preferences: PreferenceStore,
) {
    private var config: TooltipConfig? = null
    private var tooltip: SimpleTooltip? = null

    fun addTooltip(config: TooltipConfig) {
        this.config = config
    }

    /** The popup list's name for [addTooltip]. */
    fun withConfig(config: TooltipConfig) = addTooltip(config)

    fun show() {
        val config = config ?: return
        val anchor = config.anchorView ?: return
        if (preferences.getBoolean(seenKey, false)) return
        if (tooltip?.isShowing() == true) return
        tooltip = SimpleTooltip.Builder(context)
            .anchorView(anchor)
            .text(config.text)
            .gravity(Gravity.BOTTOM)
            .animated(config.animated)
            .transparentOverlay(false)
            .onDismissListener { preferences.putBoolean(seenKey, true, false) }
            .build()
        tooltip?.show()
    }

    /** The popup list's name for [show]. */
    fun showIfNeeded() = show()

    /** The tooltip now built (null before the first show), as the screens' close steps read it (SwitchLambda 27). */
    val d: SimpleTooltip? get() = tooltip
}
