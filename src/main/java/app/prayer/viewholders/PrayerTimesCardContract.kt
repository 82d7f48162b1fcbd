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
    ViewHolderContract(R.layout.row_card_pray_times, PrayerTimesCardHolder::class.java, ItemListCallback::class.java)
