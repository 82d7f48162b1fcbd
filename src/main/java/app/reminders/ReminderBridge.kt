package app.reminders

/**
 * The duas module's dependency bridge (what AdhkarReminderAlarmWorker receives as its duas bridge):
 * SettingsPrayerBridges implements it and callers cast to that class to reach its providers.
 */
interface ReminderBridge
