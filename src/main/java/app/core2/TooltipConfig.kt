package app.core2

import android.view.View

/**
 * The settings of one first-run tooltip (the role the Quran reader and the popup list use): the
 * view it points at and its text. Callers build it as TooltipConfig(2, false) and fill in the
 * anchor and text; the kind is kept, the flag selects an animated tooltip.
 * (Other roles under this name in SocialLoginAction, LambdaInvoker and DelegatingWrapper are not
 * this class.)
 */
class TooltipConfig(val kind: Int, val animated: Boolean) {
    var anchorView: View? = null
    var text: CharSequence = ""

    /** The reader's names for [anchorView] and [text]. */
    var first: View?
        get() = anchorView
        set(value) { anchorView = value }
    var second: CharSequence
        get() = text
        set(value) { text = value }
}
