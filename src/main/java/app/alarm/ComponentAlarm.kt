/*
 * Schedules alarms that fire either a broadcast receiver or a service, chosen by mode: 0 selects
 * broadcast and any other value selects service. The type key gives each variant its own stored id
 * list.
 */
package app.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.prefs.PreferenceStore

class ComponentAlarm(
    context: Context,
    pref: PreferenceStore,
    private val mode: Int
) : AlarmScheduler(
    context,
    pref
) {
    override fun getPendingIntent(id: Int, flags: Int, intent: Intent): PendingIntent? {
        val context = this.context
        val mode = this.mode
        if (mode == 0) {
            // BROADCAST receiver
            return PendingIntent.getBroadcast(this.context, id, intent, flags)
        }
        // default SERVICE (mode == 1)
        return PendingIntent.getService(context, id, intent, flags)
    }

    /**
     * For example, mode 0 stores ids under "<package>:alarms_broadcast_receiver" and mode 1 under
     * "<package>:alarms_normal_service".
     */
    override fun getTypeKey(): String {
        val mode = this.mode
        if (mode == 0) {
            return "broadcast_receiver"
        }
        return "normal_service"
    }

    override fun getDescription(): String {
        val mode = this.mode
        if (mode == 0) {
            return "broadcast receiver"
        }
        return "service"
    }
}
