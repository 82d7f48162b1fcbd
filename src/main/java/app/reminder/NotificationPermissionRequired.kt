/*
 * Defines a mid-priority alert asking the user to turn on notifications, with its texts taken from
 * the context's string resources.
 */
package app.reminder

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import ui.listitems.AlertPriority
import ui.listitems.AlertType

data class NotificationPermissionRequired(val context: Context) : AlertType(
    id = ID,
    title = context.getString(R.string.enable_notifications_for_reminders_and_tasbih_app_settings),
    message = context.getString(R.string.notifications_are_required_for_reminders_and_tasbih_to_work),
    positiveLabel = context.getString(R.string.action__enable),
    actionLabel = context.getString(R.string.action__cancel),
    priorityLevel = AlertPriority.MID,
) {
    override fun isActionable(): Boolean
        = !NotificationManagerCompat.from(context).areNotificationsEnabled()

    companion object {
        // This fixed id is passed to AlertType and differs from the exact-alarm alert's id.
        private const val ID = "notification_permission_required"
    }
}
