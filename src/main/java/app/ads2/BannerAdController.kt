/*
 * Decides whether a banner ad may appear for one of five screen placements and manages loading and
 * attaching its view. canShow reads a per-placement Remote Config flag, and getAdUnitResId maps
 * the same placement to its ad unit string resource. showIn binds the owner's lifecycle, reuses or
 * creates the ad view, moves it into the given container and registers a layout listener. show
 * then requests an ad only while none is loaded, and placement 1 repeats that request on each
 * resume.
 */
package app.ads2

import app.ads.AdBannerBase
import ads.AdGate
import ads.GlobalLayoutListener
import app.navigation.AdsFlag
import app.owner.AdRequestOwner
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.lifecycle.LifecycleEventBusSubscriber
import com.caltavik.duas.R
import com.google.android.gms.ads.AdRequest

class BannerAdController(
    val adsDependencyBridge: dagger.Lazy<*>,
    val placement: Int
) : AdBannerBase(), AdGate {
    var layoutHandled: Boolean = false

    override fun canShow(): Boolean {
        // Fails when the bridge does not supply the ads flag source.
        adsDependencyBridge.get() as AdsFlag
        val adsConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
        // Placements outside 0 to 3, such as -1 or 7, fall to the tasbih key, matching the
        // fallback in getAdUnitResId.
        val prefkey = when (placement) {
            0 -> "IS_BANNER_ADS_ENABLED_IN_ADHKAR_READING"
            1 -> "IS_BANNER_ADS_ENABLED_IN_MAIN"
            2 -> "IS_BANNER_ADS_ENABLED_IN_PRAYERS"
            3 -> "IS_BANNER_ADS_ENABLED_IN_QIBLA"
            else -> "IS_BANNER_ADS_ENABLED_IN_TASBIH_COUNTING"
        }
        // Remote Config yields false for a key with no fetched or default value, which hides the
        // banner.
        return adsConfig.getBoolean(prefkey)
    }

    override fun show() {
        // Once an ad has loaded, repeated calls issue no further requests.
        if (isAdLoaded) {
            return
        }
        val banner: N6.k? = adView
        // Before showIn has created the view, nothing is requested.
        if (banner != null) {
            banner.loadAd(AdRequest.Builder().build())
        }
    }

    override fun showIn(
        owner: AdRequestOwner?,
        hostActivity: FragmentActivity?,
        adViewContainer: ViewGroup
    ) {
        owner?.let { bindLifecycle(it) }
        // A null activity throws here.
        activity = hostActivity!!

        var view = adView
        if (view == null) {
            view = createAdView(adViewContainer)
        }
        adView = view
        
        // A view may have only one parent, so it is detached from any earlier container before
        // being added.
        val parent = view.parent
        var group = if (parent is ViewGroup) parent else null
        if (group != null) {
            group.removeView(adView)
        }
        // Only the first child is kept: with 3 children, removeViews(1, 2) leaves index 0, and the
        // banner becomes the second child.
        if (adViewContainer.childCount >= 2) {
            val count = adViewContainer.childCount - 1
            adViewContainer.removeViews(1, count)
        }
        
        adViewContainer.addView(adView)

        val viewTreeObserver = adViewContainer.viewTreeObserver
        if (viewTreeObserver != null) {
            // Each call adds another listener.
            viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, 0))
        }
    }

    override fun onResumeEvent() {
        // Only the main placement reloads its banner after a resume.
        if (placement == 1) {
            super.onResumeEvent()
            show()
            return
        }
        super.onResumeEvent()
    }

    override fun getAdUnitResId(): Int {
        return when (placement) {
            0 -> R.string.bannerAdIdAdhkarReading
            1 -> R.string.bannerAdIdMain
            2 -> R.string.bannerAdIdPrayers
            3 -> R.string.bannerAdIdQibla
            else -> R.string.bannerAdIdTasbih
        }
    }
}
