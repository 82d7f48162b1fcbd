/*
 * Schedules alarms whose PendingIntent starts a foreground service, with ids stored under the
 * "foreground_service" type key.
 */
package app.alarm

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.prefs.PreferenceStore

class ForegroundServiceAlarm(context: Context, pref: PreferenceStore) :
    AlarmScheduler(context, pref) {
    public override fun getPendingIntent(id: Int, flags: Int, intent: Intent): PendingIntent? {
        // getForegroundService exists from API 26, and older versions fall back to a plain service
        // PendingIntent.
        return if (Build.VERSION.SDK_INT >= 26) {
            PendingIntent.getForegroundService(this.context, id, intent, flags)
        } else {
            PendingIntent.getService(this.context, id, intent, flags)
        }
    }

    public override fun getTypeKey(): String {
        return "foreground_service"
    }

    public override fun getDescription(): String {
        return "foreground service"
    }
}
