package app.ui.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher

/**
 * Runs after the screen's back interstitial is done (TabBackCallback kind 1, duaa list; kind 3,
 * tasbih): disables [callback] so the dispatcher skips it, then hands Back on to [dispatcher].
 */
class BackAction(
    val kind: Int,
    private val callback: OnBackPressedCallback,
    private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = false
        dispatcher.onBackPressed()
    }
}
