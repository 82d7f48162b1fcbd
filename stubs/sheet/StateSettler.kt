package sheet

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Stand-in for material SideSheetBehavior's private StateSettlingTracker, whose settle step is B_2
 * kind 25: continueSettling(state) keeps the target state and posts the settle step on the sheet view
 * once until it runs (it clears posted).
 */
class StateSettler(@JvmField val behavior: Any?, @JvmField val view: View?, @JvmField val settleStep: Runnable?) {
    @JvmField var posted = false
    @JvmField var targetState = 0

    fun continueSettling(state: Int) {
        targetState = state
        if (!posted && view != null && settleStep != null) {
            ViewCompat.postOnAnimation(view, settleStep)
            posted = true
        }
    }
}
