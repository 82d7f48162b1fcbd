package app.prayer.viewholders

import com.caltavik.generaladapter.items.ViewHolderExtras

/**
 * What the monthly table's rows (PrayerTimesRowHolder) take from the adapter besides their item: whether times
 * show in 24-hour form. MonthlyPrayersSupplier gives it to the adapter once, under the name PrayerHeaderItem.
 */
class PrayerTimesExtras(val use24HoursFormat: Boolean) : ViewHolderExtras
