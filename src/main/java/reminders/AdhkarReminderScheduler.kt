package reminders

import app.alarm.AlarmProvider
import app.alarm.AlarmScheduler
import app.alarm.AlarmType
import android.content.Context
import androidx.datastore.preferences.protobuf.r0_2
import inject.InstanceProvider
import notifications.NotificationChannelHelper
import java.util.Calendar

/**
 * Schedules adhkar reminder alarms delivered as broadcasts, with the category attached as an extra.
 */
class AdhkarReminderScheduler(
    val context: Context,
    private val alarmHelperFactory: InstanceProvider<AlarmProvider>,
) {
    /**
     * Schedules a single adhkar reminder alarm.
     *
     * @param timeMillis  Epoch-millis timestamp when the alarm should fire.
     * @param categoryType  The adhkar category sent to the receiver.
     */
    fun scheduleReminder(timeMillis: Long, categoryType: String?) {
        // Setting timeInMillis fixes the absolute instant, whatever default zone
        // Calendar.getInstance picked.
        val trigger = Calendar.getInstance().apply { this.timeInMillis = timeMillis }

        createAlarmHelper().scheduleAlarm(
            r0_2.f(context).apply {
                // The receiver reads the category from this extra. A null category is still put,
                // as a null String extra.
                putExtra("extra_duaa_category_type", categoryType)
            },
            NotificationChannelHelper.alarmIdFor(categoryType),
            trigger,
        )
    }

    /**
     * Resolved through the provider on each call rather than held in a field.
     */
    fun createAlarmHelper(): AlarmScheduler = alarmHelperFactory.get().alarmFor(AlarmType.BROADCAST_RECEIVER)

    // The notification settings screen's name for createAlarmHelper (it cancels the sleep adhkar alarm through it).
    val alarmManager: AlarmScheduler get() = createAlarmHelper()
}
