/*
 * A list item for one day's prayer times, with a flag for whether that day is today. It is
 * identified by prayerTimes.dateFor.
 */
package app.prayer.viewholders

import com.caltavik.generaladapter.items.ListItem
import com.caltavik.generaladapter.items.ViewHolderContract
import prayer.times.PrayerTimes

class PrayerTimesItem(
    val prayerTimes: PrayerTimes,
    val isDateToday: Boolean,
) : ListItem {

    override val viewHolderContract: ViewHolderContract
        get() = PrayerTimesViewHolderContract

    /**
     * This is a plain class and ListItem is an interface, so equals here is inherited reference
     * identity, not a field comparison.
     */
    override fun areContentsTheSame(newItem: ListItem): Boolean {
        return equals(newItem)
    }

    override fun itemUniqueIdentifier(): String {
        // All items whose dateFor is null share the same identifier.
        return prayerTimes.dateFor ?: ""
    }
}
