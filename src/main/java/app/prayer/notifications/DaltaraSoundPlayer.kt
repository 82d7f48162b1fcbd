package app.prayer.notifications

import android.app.NotificationManager
import android.content.Context
import android.media.MediaPlayer
import com.caltavik.prayer.data.service.DaltaraService
import injection.AthanBaseService

/**
 * The adhan's player (written here: DaltaraService, MediaCompletionListener and MediaButtonCallback
 * use it and nothing declared it). mediaPlayer (also called player) is the MediaPlayer the service
 * creates; onCompletion runs when the adhan ends or a media button is pressed: the player is
 * released, the service leaves the foreground keeping its notification, and that notification is
 * reposted as no longer ongoing, without the Stop action.
 */
class DaltaraSoundPlayer(
    val service: DaltaraService,
    val onCompletion: (MediaPlayer?) -> Unit = { complete(service, it) },
) {
    val context: Context get() = service
    var mediaPlayer: MediaPlayer? = null
    var player: MediaPlayer?
        get() = mediaPlayer
        set(value) { mediaPlayer = value }

    companion object {
        private fun complete(service: DaltaraService, mediaPlayer: MediaPlayer?) {
            try {
                mediaPlayer?.let { if (it.isPlaying) it.stop(); it.release() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AthanBaseService.finishService(service)
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val id = service.getNotificationConfig().getNotificationId()
            // Nothing is reposted when the notification is no longer shown.
            if (notificationManager.activeNotifications.none { it.id == id }) return
            try {
                val builder = service.notificationBuilder()
                builder.setOngoing(false)
                builder.setAutoCancel(true)
                builder.mActions.clear()
                notificationManager.notify(id, builder.build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
