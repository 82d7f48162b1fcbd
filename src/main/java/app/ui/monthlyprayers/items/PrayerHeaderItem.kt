package app.ui.monthlyprayers.items

// The monthly table's adapter extras (the 24-hour flag) under the name MonthlyPrayersSupplier builds them by.
typealias PrayerHeaderItem = app.prayer.viewholders.PrayerTimesExtras
