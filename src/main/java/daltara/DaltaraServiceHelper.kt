package daltara

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.device.NotificationConfig
import com.caltavik.prayer.data.service.DaltaraService
import injection.AthanBaseService

/**
 * The adhan service's completion steps (written here: SwitchLambda case 8, the adhan player's completion, calls
 * them and nothing declared them). onPlaybackCompleted stops and releases the service's player and lets the
 * service leave the foreground keeping its notification (as DaltaraSoundPlayer's own completion does); the
 * notification is then reposted by the caller only while it is still shown.
 */
object DaltaraServiceHelper {
    @JvmStatic
    fun onPlaybackCompleted(service: DaltaraService) {
        val player = service.daltaraPlayer
        try {
            player.mediaPlayer?.let { if (it.isPlaying) it.stop(); it.release() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player.mediaPlayer = null
        AthanBaseService.finishService(service)
    }
}

/** Whether the service's notification is still among the app's active notifications. */
fun DaltaraService.isNotificationActive(): Boolean {
    val id = getNotificationConfig().getNotificationId()
    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    return manager.activeNotifications.any { it.id == id }
}

fun DaltaraService.notificationConfig(): NotificationConfig = getNotificationConfig()

fun NotificationConfig.notificationId(): Int = getNotificationId()

// NotificationCompat.Builder under the minified names case 8 calls: c = its private setFlag(mask, value) (2 is
// FLAG_ONGOING_EVENT, 16 FLAG_AUTO_CANCEL, each with its public setter), b = mActions, a() = build().
fun NotificationCompat.Builder.c(mask: Int, value: Boolean) {
    when (mask) {
        Notification.FLAG_ONGOING_EVENT -> setOngoing(value)
        Notification.FLAG_AUTO_CANCEL -> setAutoCancel(value)
        else -> NotificationCompat.Builder::class.java.getDeclaredMethod("setFlag", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(this, mask, value)
    }
}

val NotificationCompat.Builder.b: ArrayList<NotificationCompat.Action> get() = mActions

fun NotificationCompat.Builder.a(): Notification = build()
