/*
 * Deletes the listed notification channel ids, if any, and then registers the channel built by
 * createChannel with the system NotificationManager.
 */
package app.device

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

fun recreateNotificationChannel(
    context: Context,
    createChannel: java.util.concurrent.Callable<NotificationChannel>,
    deleteChannels: List<String>?
) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    deleteChannels?.forEach {
        notificationManager.deleteNotificationChannel(it)
    }
    
    // The channel is built only after the deletions, so a builder that throws leaves the old
    // channels already removed.
    val channel = createChannel.call()
    notificationManager.createNotificationChannel(channel)
}
