/*
 * The layout listener app.ads2.BannerAdController adds to its container when attaching the banner
 * (kind 0): the banner is sized from the container's width, so its first load waits for the first
 * layout pass, once (the controller's layoutHandled). Not in the first commit: written from that
 * caller.
 */
package ads

import android.view.ViewTreeObserver
import app.ads2.BannerAdController
import com.google.android.gms.ads.AdRequest

class GlobalLayoutListener(val target: Any, val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val controller = target as BannerAdController
        if (controller.layoutHandled) {
            return
        }
        controller.layoutHandled = true
        controller.adView?.loadAd(AdRequest.Builder().build())
    }
}
