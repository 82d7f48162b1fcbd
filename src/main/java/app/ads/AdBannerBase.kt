/*
 * Creates a banner view for the activity and forwards pause, resume and destroy events to whatever
 * view is stored in adView. createAdView returns the view but does not assign it to adView.
 * Subclasses supply the unit id through a string resource, and activity must be set before
 * createAdView runs. The shared adListener sets isAdLoaded when a load succeeds or fails.
 */
package app.ads

import N6.h_2
import N6.i

import app.util4.getScreenSize

import app.lifecycle.LifecycleEventBusSubscriber


import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

abstract class AdBannerBase : LifecycleEventBusSubscriber() {
  lateinit var activity: FragmentActivity
  var adView: i? = null
  val adListener = AdLoadCallback(this)
  var isAdLoaded = false


  final override fun onPauseEvent() {
    val currentAdView = adView
    currentAdView?.pause()
  }

  override fun onResumeEvent() {
    adView?.resume()
  }

  final override fun onDestroyEvent() {
    adView?.destroy()
  }


  fun createAdView(adViewContainer: ViewGroup): i {
    val bannerView = i(activity)
    bannerView.setAdListener(adListener)
    bannerView.setAdUnitId(activity.getString(getAdUnitResId()))

    val context: Context = activity
    val adWidthPixels = adViewContainer.width.let { width ->
      if (width == 0) {
        // If the ad hasn't been laid out, default to the full screen width.
        activity.getScreenSize().width
      } else width
    }

    // Converts pixels to dp by the display density, dropping any fraction: a 1080 px container at
    // density 3 gives 360.
    val adWidth = (adWidthPixels / context.resources.displayMetrics.density).toInt()

    // Static reads made before the screen height is measured.
    // (SDK-internal static reads, not in the stand-in SDK)

    val resources: Resources? = (context.applicationContext ?: context).resources
    val displayMetrics: DisplayMetrics? = resources?.displayMetrics
    val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
      Math.round(displayMetrics.heightPixels / displayMetrics.density)
    } else {
      -1
    }

    val adSize: h_2
    if (screenHeightDp == -1) {
      adSize = h_2.INVALID
    } else {
      // The height is the width-based value, capped at 15% of the screen height (never above 90)
      // and raised to at least 50. With width 360 and screen height 640, the else branch gives
      // round(56.25) = 56 and the cap is min(90, 96) = 90, so the height is 56.
      val heightCap = Math.min(90, Math.round(screenHeightDp * 0.15f))
      val widthBasedHeight = when {
        adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
        adWidth > 632 -> 81
        adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
        adWidth > 432 -> 68
        else -> Math.round(adWidth / 320.0f * 50.0f)
      }
      val adHeight = Math.max(Math.min(widthBasedHeight, heightCap), 50)
      adSize = h_2(adWidth, adHeight)
    }
    bannerView.setAdSize(adSize)
    return bannerView
  }

  abstract fun getAdUnitResId(): Int


}
