package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.device.NotificationConfig

/**
 * The channels of the adhan services (written here: DaltaraService and PreDaltaraService name them
 * and nothing declared them). DALTARA carries the adhan notification itself: the service plays the
 * sound and vibrates on its own, so the channel is silent and does not vibrate. PRE_DALTARA carries
 * the reminder some minutes before a prayer.
 */
enum class AppNotificationChannel(
    private val channelId: String,
    private val channelName: String,
    private val notificationId: Int,
    private val importance: Int,
) : NotificationConfig {
    DALTARA("daltara_channel", "Adhan", 1001, NotificationManager.IMPORTANCE_HIGH),
    PRE_DALTARA("pre_daltara_channel", "Prayer reminders", 1002, NotificationManager.IMPORTANCE_HIGH);

    override fun getChannelId(): String = channelId

    override fun getNotificationId(): Int = notificationId

    override fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.setSound(null, null)
        channel.enableVibration(false)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
}
