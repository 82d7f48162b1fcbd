package androidx.datastore.preferences.protobuf

import android.content.Context
import android.content.Intent

/**
 * The adhkar reminder broadcast intent under the minified name its callers use (written here: reminders/
 * AdhkarReminderScheduler, AdhkarReminderAlarmWorker and AdhkarNotificationAction call r0_2.f(context) and
 * nothing declared it). f builds the explicit intent to AdhkarReminderReceiver that the reminder alarms carry
 * (named by class name, so the schedulers do not depend on the receiver's screens).
 * (r0_2.a, a Text composable in app/compose, is another role under the same minified name.)
 */
object r0_2 {
    @JvmStatic
    fun f(context: Context): Intent = Intent().setClassName(context, "com.caltavik.duas.data.alarms.AdhkarReminderReceiver")
}
