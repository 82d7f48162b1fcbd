package app.prayer.viewholders

import app.ui.adapter.ItemListCallback
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.prayer.R

/**
 * Row type of PrayerDetailsListItem: the row_card_pray_times layout (PrayTimeRowsBinding) shown by
 * PrayerTimesCardHolder (written here: PrayerDetailsListItem read it as
 * app.reading.ReadingViewModel.viewHolderContract, which holds no such member).
 */
object PrayerTimesCardContract :
    // The card's callback is the home feed's MonthlyPrayersNavigator: its banner (DispatchingClickListener kind 11)
    // opens the monthly prayer times from the navigator's context.
    ViewHolderContract(R.layout.row_card_pray_times, PrayerTimesCardHolder::class.java, prayernav.MonthlyPrayersNavigator::class.java)
