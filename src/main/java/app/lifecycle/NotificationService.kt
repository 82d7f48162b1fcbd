/*
 * Base for a service that runs in the foreground with a notification that subclasses supply. The
 * config provides the channel, which is created in onCreate, and one notification id, used both by
 * startForeground and as the request code of broadcast pending intents. Only
 * showForegroundNotification sets the foreground flag; either stop method clears it and calls
 * stopSelf.
 */
package app.lifecycle

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import app.device.NotificationConfig
import app.dispatch2.DispatchingSupplier
import app.locale.LanguageEntryPoint as LocaleComponent
import app.task.TaskRunnable
import dagger.hilt.android.EntryPointAccessors
import settings4.ForegroundServiceHelper
import java.util.concurrent.TimeUnit

abstract class NotificationService : LifecycleService() {

    val notificationBuilderLazy: Lazy<Any?> = lazy(DispatchingSupplier(this, 9))
    // Service has a (hidden) setForeground(boolean) of its own: the flag's setter takes another JVM name.
    @set:JvmName("setForegroundFlag")
    var foreground = false

    abstract fun createNotification(): Notification
    abstract fun getNotificationConfig(): NotificationConfig

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so earlier versions skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationConfig().createNotificationChannel(this)
        }
    }

    override fun onDestroy() {
        ForegroundServiceHelper.runningServices.remove(this.javaClass.name)
        super.onDestroy()
    }

    /**
     * Final so that every subclass gets the language-wrapped context, which is attached before
     * onCreate runs.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapContext())
    }

    private fun Context.wrapContext(): Context =
        EntryPointAccessors.fromApplication(this, LocaleComponent::class.java).languageManager().wrapContext(this)

    fun stopForegroundAndRemove() {
        // STOP_FOREGROUND_REMOVE needs API 24; older versions use the boolean overload, where true
        // also removes the notification.
        if (Build.VERSION.SDK_INT >= 24) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
        stopSelf()
        foreground = false
    }

    fun stopForegroundKeepNotification() {
        if (Build.VERSION.SDK_INT >= 24) {
            stopForeground(Service.STOP_FOREGROUND_DETACH)
        } else {
            stopForeground(false)
        }
        stopSelf()
        foreground = false
    }

    fun createPendingIntent(receiverClass: Class<*>?): PendingIntent = PendingIntent.getBroadcast(
        applicationContext,
        getNotificationConfig().getNotificationId(),
        Intent(this, receiverClass),
        335544320
    )

    /**
     * The lazy supplier runs only once, on first access, and a value that is not a builder makes
     * the cast throw.
     */
    fun getNotificationBuilder(): NotificationCompat.Builder = notificationBuilderLazy.value as NotificationCompat.Builder

    fun showForegroundNotification() {
        startForeground(getNotificationConfig().getNotificationId(), createNotification())
        foreground = true
    }

    fun showPlaceholderNotification() {
        // Enters the foreground at once with a bare low-priority notification on the config's
        // channel, then posts a task to the main thread one second later; the foreground flag is
        // left unchanged.
        startForeground(
            getNotificationConfig().getNotificationId(),
            NotificationCompat.Builder(this, getNotificationConfig().getChannelId()).setPriority(NotificationCompat.PRIORITY_LOW).build()
        )
        Handler(Looper.getMainLooper()).postDelayed(
            TaskRunnable(this, 23),
            TimeUnit.SECONDS.toMillis(1)
        )
    }
}
