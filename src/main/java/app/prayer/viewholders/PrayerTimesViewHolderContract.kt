package app.prayer.viewholders

import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.items.ViewHolderContract
import com.caltavik.prayer.R

/**
 * Row type of PrayerTimesItem: the row_day_prayers layout (TimeRowsBinding) shown by
 * PrayerTimesRowHolder with PrayerTimesExtras (written here: PrayerTimesItem named it and nothing
 * declared it).
 */
object PrayerTimesViewHolderContract :
    ViewHolderContract(
        R.layout.row_day_prayers,
        PrayerTimesRowHolder::class.java,
        ItemClickListener::class.java,
        PrayerTimesExtras::class.java,
    )
