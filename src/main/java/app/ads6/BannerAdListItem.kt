/*
 * Wraps one banner ad item as a list row, keyed by a string id and bound through BannerAdContract.
 */
package app.ads6

import app.ads.BannerAdItem
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import java.util.UUID

/**
 * List item that shows a banner ad.
 */
data class BannerAdListItem(
    val iBannerAdItem: BannerAdItem,
    val uniqueId: String = UUID.randomUUID().toString()
) : ListItem {

    override fun itemUniqueIdentifier(): String {

        return uniqueId
    }

    override val viewHolderContract: ViewHolderContract get() {
        return contract
    }

    override fun areContentsTheSame(newItem: ListItem): Boolean {
        // Data-class equality, so contents match only when both the ad item and the id are equal.
        return this == newItem
    }

    private val contract: ViewHolderContract = BannerAdContract
}
