/*
 * Describes a high-priority alert asking the user to allow drawing over other apps, with a
 * settings button and no action label, its texts read from the given context.
 */
package app.permission2

import android.content.Context
import android.provider.Settings
import com.caltavik.quran.R
import ui.listitems.AlertType
import ui.listitems.PriorityLevel

data class DrawOverAppsPermissionRequired(val context: Context) : AlertType(
    id = "draw_permission_required",
    title = context.getString(R.string.draw_permission),
    message = context.getString(R.string.allow_draw_over_apps),
    positiveLabel = context.getString(R.string.setting),
    actionLabel = null,
    priorityLevel = PriorityLevel.HIGH
) {
    /**
     * The alert stays actionable only while the overlay permission is still missing, so granting
     * it removes the need for action.
     */
    override fun isActionable() = !Settings.canDrawOverlays(context)
}
