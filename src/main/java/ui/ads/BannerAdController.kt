/*
 * Controls a banner ad view. bind attaches the lifecycle, records the activity and creates the ad
 * view only on the first call, reusing it after that. Whether banners are enabled comes from a
 * Firebase Remote Config boolean. A reload sends a fresh AdRequest only when the base class
 * reports no loaded ad and a view exists.
 */
package ui.ads

import com.google.android.gms.ads.AdRequest
import N6.k
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ads.AdBannerBase
import app.navigation.AdsFlag
import app.ads.host.BannerAdHost
import app.ads.wrapper.AdViewWrapper
import app.databinding.BannerBindingHolder
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleEventBusSubscriber

class BannerAdController(
    val adsDependencyBridge: dagger.Lazy<*>,
) : AdBannerBase(), BannerAdHost {

    override val isBannerEnabled: Boolean
        get() {
            adsDependencyBridge.get() as AdsFlag
            val config = FirebaseRemoteConfig.getInstance()
            // The flag is read on every access, so a config change takes effect without rebinding;
            // an unset key reads as false.
            return config.getBoolean("IS_BANNER_ADS_LIST_ITEMS_ENABLED_IN_ADHKAR_READING")
        }

    override fun reloadBannerIfNotLoaded() {
        if (!isAdLoaded) {
            // Before bind has created a view, there is nothing to load and the call does nothing.
            val loader: k = adView ?: return
            val builder = AdRequest.Builder()
            loader.loadAd(builder.build())
        }
    }

    override fun createAdViewHolder(): AdViewWrapper? {
        // Returns null until bind has run.
        val view = adView ?: return null
        return AdViewWrapper(view)
    }

    override fun bind(
        owner: LifecycleOwner,
        ownerActivity: FragmentActivity
    ) {
        bindLifecycle(owner)
        activity = ownerActivity

        var view = adView
        // A view from an earlier bind is kept, so rebinding after a lifecycle change does not
        // create a second ad.
        if (view == null) {
            val inflater = LayoutInflater.from(ownerActivity)
            // Inflated without a parent; the binding's container is handed to createAdView, which
            // builds the ad inside it.
            val binding = DataBindingUtil.inflate<BannerBindingHolder>(inflater, 2131558532, null, false)
            val localAdContainerView: FrameLayout = binding.adViewContainer
            view = createAdView(localAdContainerView)
        }
        adView = view
    }

    override fun getAdUnitResId(): Int {
        return 2131951677
    }
}
