/*
 * A banner ad shown as a list row (app.ads6.BannerAdListItem): the loaded ad view, if any, and the
 * notice that the row has bound it. Not in the first commit: written from BannerAdViewHolder.
 */
package app.ads

import app.ads.wrapper.AdViewWrapper

interface BannerAdItem {
    fun getLoadedAd(): AdViewWrapper?

    fun onAdBound()
}
