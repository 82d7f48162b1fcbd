package app.ads6

import app.R
import com.caltavik.generaladapter.items.ViewHolderContract

/**
 * Row type of BannerAdListItem: the layout_banner_ad_container layout (a BannerBindingHolder, whose
 * adViewContainer takes the loaded ad view) shown by BannerAdViewHolder, which takes no callback
 * (written here: BannerAdListItem named it and nothing declared it).
 */
object BannerAdContract :
    ViewHolderContract(R.layout.layout_banner_ad_container, BannerAdViewHolder::class.java)
