package com.caltavik.settings.ui.view

/**
 * The per-prayer notification statuses that AdhanNotificationTypesView keys its rows by (written here:
 * the view named it and nothing declared it). Values are those PrayerTimesProvider.getNotificationStatus
 * stores and DaltaraService plays: 0 off (silent), 1 notification (beep), 3 adhan sound; 2 is the older
 * status it rewrites to 3 with sound 101, so it shares the adhan row.
 */
internal object AdhanNotificationType {
    const val Off = 0
    const val OnBeforeOffBefore = 1
    const val OnOffBefore = 2
    const val OffBefore = 3
}
