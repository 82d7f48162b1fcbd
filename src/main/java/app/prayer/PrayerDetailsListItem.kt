/*
 * One prayer-times card item for the generic adapter, drawn by PrayerTimesCardContract.
 */
package app.prayer

import app.prayer.viewholders.PrayerTimesCardContract
import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import prayer.times.PrayerTimes

data class PrayerDetailsListItem(
    var prayerTimes: PrayerTimes,
    var latitude: Double,
    var longitude: Double,
    val isUse24HoursFormat: Boolean
) : ListItem {

    override val viewHolderContract: ViewHolderContract = PrayerTimesCardContract

    /**
     * The id is fixed, so every instance counts as the same card.
     */
    override fun itemUniqueIdentifier() = "ITEM_CARD_PRAY"

    /**
     * Data-class equality, so any changed field marks the contents as different.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean = this == newItem
}
