/*
 * Defines a high-priority alert asking the user to allow exact alarms, with its texts taken from
 * the given context's string resources. isActionable decides whether the alert applies by asking
 * AlarmManager whether exact alarms may be scheduled.
 */
package app.reminder

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import ui.listitems.AlertPriority
import ui.listitems.AlertType

data class AlarmPermissionRequired(val context: Context) : AlertType(
    id = ID,
    title = context.getString(R.string.enable_exact_alarm_for_reminders_and_tasbih_app_settings),
    message = context.getString(R.string.exact_alarms_are_required_for_reminders_and_tasbih_to_work),
    positiveLabel = context.getString(R.string.action__enable),
    actionLabel = context.getString(R.string.action__dismiss),
    priorityLevel = AlertPriority.HIGH,
) {
    override fun isActionable(): Boolean
        = run {
            val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // canScheduleExactAlarms exists only from API 31, so on older versions the alert never
            // applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    !manager.canScheduleExactAlarms()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failing check counts as not actionable, so the alert stays hidden.
                    false
                }
            } else {
                false
            }
        }

    companion object {
        private const val ID = "alarm_permission_required"
    }
}
