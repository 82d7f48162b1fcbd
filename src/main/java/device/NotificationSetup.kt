package device

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channel and id of a reminder notification (written here: AdhkarReminderReceiver builds
 * NotificationSetup(0) and nothing declared it). Kind 0 is the adhkar reminder: a high-importance channel,
 * since the receiver posts a high-priority notification and plays its own sound (the channel is silent).
 */
class NotificationSetup(val kind: Int) {
    val channelId: String = "adhkar_reminder_channel"
    val notificationId: Int = 2001

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context) {
        val channel = NotificationChannel(channelId, "Adhkar reminders", NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(null, null)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
