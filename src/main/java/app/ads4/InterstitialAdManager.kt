package app.ads4

import androidx.fragment.app.FragmentActivity
import app.ads.AdLoaderHolder
import app.ads3.AdFullScreenCallback
import app.ads3.InterstitialLoadCallback
import app.navigation.AdsFlag
import com.caltavik.prayer.R

// Class to manage interstitial ads, implementing the AdLoaderHolder interface
class InterstitialAdManager : AdLoaderHolder {
    
    /**
     * Holds the loaded ad only while it is assigned; showAd falls straight through to onDismissed
     * while this is null.
     */
    var interstitialAd: a7.a? = null // Variable to hold the interstitial ad instance
    var adType: Int = 0 // 0 selects the Adhkar placement, any other value the Tasbih placement
    
    val languageManager: dagger.Lazy<*> // Manager to handle language settings
    /**
     * Only the three-argument constructor sets this, so calling isInterstitialEnabled on an
     * instance built with the one-argument constructor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsDependencyBridge: dagger.Lazy<AdsFlag> // Bridge to access ads dependencies
    // Constructor to initialize the InterstitialAdManager with a language manager
    constructor(languageManager: dagger.Lazy<*>) {
        this.languageManager = languageManager
    }
    
    constructor(adsDependencyBridge: dagger.Lazy<AdsFlag>, languageManager: dagger.Lazy<*>, adType: Int): this(languageManager) {
        this.adType = adType
        this.adsDependencyBridge = adsDependencyBridge
    }
    
    override fun isInterstitialEnabled(): Boolean {
        return when(adType){
            // Check if interstitial ads are enabled after Adhkar
            0 -> {
                adsDependencyBridge.get()
                com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("IS_INTERSTITIAL_ADS_ENABLED_AFTER_ADHKAR")
            }
            else -> {
                // Check if interstitial ads are enabled after Tasbih
                adsDependencyBridge.get()
                com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("IS_INTERSTITIAL_ADS_ENABLED_AFTER_TASBIH")
            }
        }
    }

    override fun showAd(activity: FragmentActivity, onDismissed: () -> Unit) {
        // Show the interstitial ad if it's loaded
        interstitialAd?.let {
            // The return below skips the direct onDismissed call; onDismissed is handed to
            // AdFullScreenCallback instead.
            it.fullScreenContentCallback = AdFullScreenCallback(this, activity, onDismissed)
            interstitialAd?.show(activity)
            return
        }
        onDismissed.invoke()
    }
    
    override fun loadAd(activity: FragmentActivity) {
        val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
        val adUnitId = when(adType){
            // The adType mapping here must stay the same as in isInterstitialEnabled, or a
            // placement could be checked under one flag and loaded under another unit id.
            0 -> activity.getString(R.string.ADHKAR_INTERSTITIAL_ID)
            else -> {
                activity.getString(R.string.TASBIH_INTERSTITIAL_ID)
            }
        }

        // The load outcome is delivered to InterstitialLoadCallback, which receives this manager.
        a7.a.load(activity, adUnitId, adRequest, InterstitialLoadCallback(this))
    }
}
