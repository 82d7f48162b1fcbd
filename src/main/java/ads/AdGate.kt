/*
 * A screen's banner ad: whether it may show, (re)load it, and put it into a container. Not in the
 * first commit: written from its implementers (app.ads2.BannerAdController, ads.GatedAdPresenter)
 * and callers, which also reach showIn as showBanner (MainNavigationActivity) and loadAd
 * (MonthlyPrayers), and show as refresh (Qibla/Prayers on resume).
 */
package ads

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import lifecycle.AdRequestOwner

interface AdGate {
    fun canShow(): Boolean

    fun show()

    fun showIn(owner: AdRequestOwner?, activity: FragmentActivity?, adViewContainer: ViewGroup)

    fun showBanner(owner: AdRequestOwner?, activity: FragmentActivity?, adViewContainer: ViewGroup) =
        showIn(owner, activity, adViewContainer)

    fun loadAd(owner: AdRequestOwner?, activity: FragmentActivity?, adViewContainer: ViewGroup) =
        showIn(owner, activity, adViewContainer)

    fun refresh() = show()
}
