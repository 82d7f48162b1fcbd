/*
 * The list-row banner (ui.ads.BannerAdController, adhkar reading): whether list banners are
 * enabled, binding the ad view to a lifecycle and activity, reloading it, and wrapping the ad view
 * for a row. Not in the first commit: written from that implementer.
 */
package app.ads.host

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ads.wrapper.AdViewWrapper

interface BannerAdHost {
    val isBannerEnabled: Boolean

    fun reloadBannerIfNotLoaded()

    fun createAdViewHolder(): AdViewWrapper?

    fun bind(owner: LifecycleOwner, ownerActivity: FragmentActivity)
}
