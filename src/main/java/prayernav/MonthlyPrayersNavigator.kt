/*
 * Not in the first commit: written from its caller. The prayer card's click callback
 * (PrayerTimesCardHolder.callback): DispatchingClickListener case 11 takes its context to open
 * MonthlyPrayersActivity when the card's banner is tapped. Row clicks go to ListClickHandler, as
 * the home feed's other listeners do.
 */
package prayernav

import android.content.Context
import android.view.View
import app.ui.listener.ItemClickListener
import app.ui.listener.ListClickHandler
import com.caltavik.generaladapter.items.ListItem

class MonthlyPrayersNavigator(val context: Context) : ItemClickListener {
    override fun onItemClicked(view: View?, item: ListItem, i: Int) {
        ListClickHandler.handleClick(view, item)
    }
}
