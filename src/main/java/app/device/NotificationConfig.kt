package app.device

import android.content.Context

/**
 * The notification channel a NotificationService posts on (written here: NotificationService and
 * DispatchingSupplier read it and nothing declared it). The notification id is the foreground id
 * and the request code of the service's pending intents.
 */
interface NotificationConfig {
    fun getChannelId(): String

    fun getNotificationId(): Int

    /** Called from API 26 on, before the service posts its first notification. */
    fun createNotificationChannel(context: Context)
}
