package app.prayer.config

// The repository of the selected calculation method is PrayerMethodManager (DI passes it where this name is asked).
typealias PrayerConfigurationsRepository = prayer.method.PrayerMethodManager
