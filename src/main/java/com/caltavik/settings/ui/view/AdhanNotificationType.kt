package com.caltavik.settings.ui.view

/**
 * The per-prayer notification statuses that AdhanNotificationTypesView keys its rows by (written here:
 * the view named it and nothing declared it). Values are those PrayerTimesProvider.getNotificationStatus
 * stores: 0 adhan, 1 reminder beep, 3 silent; 2 is the older silent status it rewrites to 3, so it
 * shares the silent row.
 */
internal object AdhanNotificationType {
    const val Off = 0
    const val OnBeforeOffBefore = 1
    const val OnOffBefore = 2
    const val OffBefore = 3
}
