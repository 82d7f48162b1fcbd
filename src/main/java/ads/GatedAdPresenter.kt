/*
 * Wraps an AdGate so ads show only while the AdsFlag enables them and the delegate can show. Both
 * show paths recheck canShow and quietly do nothing otherwise.
 */
package ads

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.navigation.AdsFlag
import lifecycle.AdRequestOwner

/**
 * [AdGate] that forwards to [delegate] only while both [gate] and [delegate] allow ads.
 */
class GatedAdPresenter(
    private val gate: AdsFlag,
    private val delegate: AdGate,
) : AdGate {

    /**
     * Because && short-circuits, delegate.canShow is not called while ads are disabled.
     */
    override fun canShow(): Boolean =
        gate.isAdsEnabled() && delegate.canShow()

    override fun show() {
        if (!canShow()) return
        delegate.show()
    }

    override fun showIn(
        owner: AdRequestOwner?,
        activity: FragmentActivity?,
        adViewContainer: ViewGroup,
    ) {
        if (!canShow()) return
        delegate.showIn(owner, activity, adViewContainer)
    }
}
