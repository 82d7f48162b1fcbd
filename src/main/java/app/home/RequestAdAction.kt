/*
 * Runs one of four screen steps, chosen by source, on an untyped target. Kind 0 may request the
 * Play in-app review on the main activity. Kinds 1 to 3 show a banner ad in the duaa list, tasbih
 * and qibla screens. Each kind casts the target to its own screen type, so a wrong target throws
 * ClassCastException. The private extensions at the end map each screen's members onto the show,
 * load and adLayout names used here.
 */
package app.home

import ads.AdGate
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.screen.BaseScreenBinding
import app.databinding3.TasbihBinding
import app.review.ReviewCompleteListener
import bindings.FragmentDuaaListBinding
import lifecycle.AdRequestOwner
import com.caltavik.duas.ui.screens.duas.list.DuaaListFragment
import com.caltavik.main.ui.screen.main.MainNavigationActivity
import com.caltavik.qibla.ui.screen.QiblaFragment
import com.caltavik.tasbih.ui.screen.main.TasbihFragment

class RequestAdAction(private val target: Any, private val source: Int) : () -> Any {
    override fun invoke(): Any {
        return when (source) {
            0 -> {
                // Read from Remote Config on every call and truncated to Int.
                val interval = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("IN_RATE_APP_DAYS_INTERVAL").toInt()
                val activity = target as MainNavigationActivity
                val settings = activity.appSettingsManager
                // With an interval of 3, the review is requested at open counts 3, 6, 9 and so on.
                // Every other count skips the request.
                if (settings.appOpenCount % interval == 0) {
                    // Falls back to the activity itself when there is no application context.
                    val context = activity.applicationContext ?: activity
                    val manager = com.google.android.play.core.review.ReviewManagerFactory.create(context)
                    // If requesting the flow throws, flow is null and the step ends with no
                    // review.
                    val flow = try {
                        manager.requestReviewFlow()
                    } catch (ignore: Exception) {
                        null
                    }
                    // ReviewCompleteListener kind 2 receives the manager and the activity to carry
                    // on once the request task completes.
                    flow?.addOnCompleteListener(ReviewCompleteListener(2, manager, activity))
                }
                Unit
            }
            1 -> {
                val fragment = target as DuaaListFragment
                val adLoader = fragment.adLoaderHolder.value
                adLoader.show(fragment, fragment.requireActivity(), fragment.binding.adLayout.adViewContainer)
                val audioController = fragment.audioController.value
                // audioController wraps the fragment's own adLoader, so load runs on that object,
                // not on the AdGate used by show.
                audioController.load(fragment.requireActivity())
                Unit
            }
            2 -> {
                val fragment = target as TasbihFragment
                val vibrator = fragment.vibratorLazy.value
                vibrator.show(fragment, fragment.requireActivity(), fragment.binding.adLayout.adViewContainer)
                val settingsHolder = fragment.settingsHolderLazy.value
                settingsHolder.load(fragment.requireActivity())
                Unit
            }
            else -> {
                val fragment = target as QiblaFragment
                val adHelper = fragment.adHelper.value
                adHelper.show(fragment, fragment.requireActivity(), fragment.binding.adLayout.adViewContainer)
                Unit
            }
        }
    }
}

// The names kinds 1-3 read, pointed at the members that the screens' own ad steps use (the duaa list's
// DuaaListSupplier kinds 2 and 3, app/tasbih/main/TasbihAdsCoroutine, app/qibla/ui/AdBannerRoutine).
private fun AdGate.show(owner: AdRequestOwner?, activity: FragmentActivity?, container: ViewGroup) = showIn(owner, activity, container)
/**
 * The getter builds a new lazy on every read, so each access runs DuaaListSupplier kind 2 again.
 */
private val DuaaListFragment.adLoaderHolder get() = lazy { app.renveria.ui.DuaaListSupplier(this, 2)() as AdGate }
/**
 * lazyOf is already initialised, so its value is the fragment's existing adLoader.
 */
private val DuaaListFragment.audioController get() = lazyOf(adLoader)
/**
 * Each screen binding names its banner include differently; these map them all to adLayout.
 */
private val FragmentDuaaListBinding.adLayout get() = includedBanner
private val TasbihBinding.adLayout get() = bannerAdContainer
private val BaseScreenBinding.adLayout get() = layoutAd
// QiblaFragment.adHelper is the ad itself (by lazy), not a Lazy.
private val Any.value get() = this as AdGate
