/*
 * Groups the settings, prayer times and hisn providers under the ReminderBridge type.
 */
package app.navigation

import app.reminders.ReminderBridge
import di.Provider2

class SettingsPrayerBridges(
    val settingsAccessBridge: Provider2,
    val prayerTimesManager: Provider2,
    val hisnAccessBridge: Provider2,
) : ReminderBridge
