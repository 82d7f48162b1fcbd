package app.di

import android.media.AudioManager
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.caltavik.muslimday.TheApplication
import app.context2.AdsInitializationListener
import app.context2.AppContextHolder
import app.navigation.AdsFlag
import java.util.ArrayList

class AdsSdkInitializer(
    private val application: TheApplication
) {
    /**
     * Nothing runs unless isAdsEnabled(); the SDK start, the muted flag and the request
     * configuration are then applied in that order.
     */
    fun initialize() {
        // The ads bridge (binding 32) keeps its ads component private, so the flag and the ads
        // context holder are read from the application component, which binds them (35, 36).
        val component = application.generatedComponent() as AppComponent2
        val adsFlag = component.adsFlagProvider.get() as AdsFlag
        val contextHolder = component.appContextHolderProvider.get() as AppContextHolder
        if (adsFlag.isAdsEnabled()) {
            val context = contextHolder.context
            val listener = AdsInitializationListener()
            // Mobile Ads SDK initialization: the listener is queued, and only the first call starts it
            MobileAds.initialize(context, listener)
            val audioManager = contextHolder.context.getSystemService("audio") as? AudioManager
            // Throws NullPointerException if the audio service is absent or is not an
            // AudioManager.
            val ringerMode = audioManager!!.ringerMode
            // Ringer mode 0 is silent, 1 is vibrate
            MobileAds.setAppMuted(ringerMode == 0 || ringerMode == 1)
            val requestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(
                ArrayList<String>().apply {
                    clear()
                    addAll(listOf("AA34318B11AB7D26642C5849042DAD7F"))
                }
            ).build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }
    }
}
