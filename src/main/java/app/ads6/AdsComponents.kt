/*
 * Every screen's ad providers, built by the object graph (binding 34) and read by
 * app.ads8.ScreenAdsProvider as ads.component.AdsComponent. The banners come in slot order
 * 3 (qibla), 0 (adhkar), 2 (prayers), 1 (main), 4 (tasbih); interstitials 0 (adhkar), 1 (tasbih).
 * Not in the first commit: written from those two callers.
 */
package app.ads6

import app.ads2.BannerAdController
import app.ads4.InterstitialAdManager
import app.ads5.NativeAdCollection
import app.context2.AppContextHolder
import app.navigation.AdsFlag
import javax.inject.Provider

class AdsComponents(
    val adsFlag: dagger.Lazy<AdsFlag>,
    val adsDefaults: dagger.Lazy<AppContextHolder>,
    val qiblaAds: dagger.Lazy<BannerAdController>,
    val adhkarAds: dagger.Lazy<BannerAdController>,
    val prayersAds: dagger.Lazy<BannerAdController>,
    val mainAds: dagger.Lazy<BannerAdController>,
    val tasbihAds: dagger.Lazy<BannerAdController>,
    val adhkarLoader: dagger.Lazy<InterstitialAdManager>,
    val tasbihLoader: dagger.Lazy<InterstitialAdManager>,
    val nativeAds: dagger.Lazy<NativeAdCollection>,
    val listBannerAds: Provider<ui.ads.BannerAdController>,
) {
    /** The ads flag and the list banner under the names the adhkar list's banner item reads (DuaaListSupplier). */
    val adsConfig: dagger.Lazy<AdsFlag> get() = adsFlag
    val bannerAdDependency: Provider<ui.ads.BannerAdController> get() = listBannerAds

    companion object {
        fun unsupportedScreen(screenLocation: Any): Nothing =
            throw IllegalArgumentException("No native ads for $screenLocation")

        /** unsupportedScreen under the name DuaaListSupplier calls. */
        fun throwUnsupportedPlacement(screenLocation: Any): Nothing = unsupportedScreen(screenLocation)
    }
}
