package app.ads8

import ads.GatedAdPresenter
import ads.component.AdsComponent
import ads.nativead.DialogHost
import ads.placement.AdPlacement

class ScreenAdsProvider(val admobAdsFactory: dagger.Lazy<AdsComponent>) {

    /** Ad providers for every screen, resolved on first use. */
    private val adsComponent by lazy { admobAdsFactory.get() }

    private val adsDefaults by lazy { adsComponent.adsDefaults }

    /**
     * Builds the interstitial presenter for [screenLocation]. The ads flag and
     * the screen's ad are fetched from their providers on every call.
     */
    fun adsForScreen(screenLocation: AdPlacement): GatedAdPresenter {
        // The first read runs the factory's get(); later calls reuse the same component.
        val component = adsComponent
        // The when below has no else, so every new AdPlacement value must get a branch here.
        return GatedAdPresenter(
            component.adsFlag.get(),
            when (screenLocation) {
                AdPlacement.QIBLA_SCREEN -> component.qiblaAds.get()
                AdPlacement.ADHKAR_SCREEN -> component.adhkarAds.get()
                AdPlacement.PRAYERS_SCREEN -> component.prayersAds.get()
                AdPlacement.MAIN_SCREEN -> component.mainAds.get()
                AdPlacement.TASBIH_SCREEN -> component.tasbihAds.get()
            }
        )
    }

    /**
     * Builds the native ad host for [screenLocation]. Only the adhkar and
     * tasbih screens have native ads; any other screen fails.
     */
    fun nativeAdsForScreen(screenLocation: AdPlacement): DialogHost {
        val component = adsComponent
        // The flag is fetched before the screen check, so this get() runs even for unsupported
        // screens.
        val adsFlag = component.adsFlag.get()
        val loader = when (screenLocation) {
            AdPlacement.ADHKAR_SCREEN -> component.adhkarLoader.get()
            AdPlacement.TASBIH_SCREEN -> component.tasbihLoader.get()
            else -> AdsComponent.unsupportedScreen(screenLocation)
        }
        return DialogHost(adsFlag, loader)
    }
}
