package notifications

/**
 * The alarm id of each adhkar reminder category (written here: AdhkarReminderScheduler and
 * AdhkarReminderAlarmWorker name it and nothing declared it). The id is the category's priority, as
 * AthkarItem numbers them (athkar_morning 1, athkar_evening 2, athkar_sleep 3); other keys get 0.
 * Scheduling and cancelling a category both use it, so the two always match.
 */
object NotificationChannelHelper {
    @JvmStatic
    fun alarmIdFor(categoryType: String?): Int = when (categoryType) {
        "athkar_morning" -> 1
        "athkar_evening" -> 2
        "athkar_sleep" -> 3
        else -> 0
    }

    @JvmStatic
    fun idFor(categoryType: String?): Int = alarmIdFor(categoryType)
}
