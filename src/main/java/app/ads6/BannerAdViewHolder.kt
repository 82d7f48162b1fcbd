/*
 * Moves the loaded ad's adView into the row's container on bind, and resumes or pauses it on
 * window attach and detach.
 */
package app.ads6

import N6.i
import android.view.ViewGroup
import android.view.ViewParent
import app.databinding.BannerBindingHolder
import com.caltavik.generaladapter.viewholders.ListItemViewHolder

/**
 * ViewHolder that shows a banner ad inside a list.
 */
class BannerAdViewHolder(
    val binding: BannerBindingHolder
) : ListItemViewHolder<BannerAdListItem>(binding, null) {
    public override fun onBind(listItem: BannerAdListItem) {
        binding.setIsBound(true)
        val container: ViewGroup = binding.adViewContainer
        val adAdapter =
            adPresenter
        val parent: ViewParent? = adAdapter?.parent
        val viewGroup: ViewGroup? = parent as? ViewGroup
        // A view may have only one parent, so it leaves any earlier row before being added here.
        if (viewGroup != null) {
            viewGroup.removeView(adAdapter)
        }
        // Keeps only the child at index 0; with 3 children, removeViews(1, 2) drops the two after
        // it.
        if (container.childCount >= 2) {
            container.removeViews(1, container.childCount - 1)
        }
        if (adAdapter != null) {
            container.addView(adAdapter)
        }
        listItem.iBannerAdItem.onAdBound()
    }

    /**
     * Read on each access; null while no ad is loaded, which skips the add, resume and pause.
     */
    val adPresenter: i?
        get() = listItem.iBannerAdItem.getLoadedAd()?.adView

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        val adPresenter: i? = this.adPresenter
        adPresenter?.resume()
    }

    override fun onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow()
        val adPresenter: i? = this.adPresenter
        adPresenter?.pause()
    }
}
