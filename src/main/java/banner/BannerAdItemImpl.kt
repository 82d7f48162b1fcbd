package banner

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.BannerAdItem
import app.ads.host.BannerAdHost
import app.ads.wrapper.AdViewWrapper

/**
 * The adhkar reading list's banner row (written here: app/renveria/ui/DuaaListSupplier builds
 * BannerAdItemImpl(adsConfig, bannerAdDependency) and nothing declared it). It puts the list banner
 * (ui.ads.BannerAdController, the BannerAdHost that AdsComponents.listBannerAds provides) behind the
 * BannerAdItem that BannerAdListItem shows; [adsConfig] is the ads flag the banner is built with.
 */
class BannerAdItemImpl(val adsConfig: Any?, val banner: BannerAdHost) : BannerAdItem {
    /** Whether list banners are enabled (the banner's remote-config switch). */
    fun isEnabled(): Boolean = banner.isBannerEnabled

    /** Binds the banner to [owner]'s lifecycle and [activity], creating its ad view, and starts loading an ad. */
    fun load(owner: LifecycleOwner, activity: FragmentActivity) {
        banner.bind(owner, activity)
        banner.reloadBannerIfNotLoaded()
    }

    override fun getLoadedAd(): AdViewWrapper? = banner.createAdViewHolder()

    /** Once a row shows the ad view, a banner that has no ad yet asks for one again. */
    override fun onAdBound() = banner.reloadBannerIfNotLoaded()
}
