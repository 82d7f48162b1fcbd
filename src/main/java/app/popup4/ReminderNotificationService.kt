package app.popup4

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.room.util.performSuspending
import app.database2.DatabaseQuery
import app.database2.PopupDao
import app.di.FeatureModule
import com.caltavik.popupreminder.data.service.PopupService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.device.NotificationConfig
import app.lifecycle.NotificationService
import app.popup3.PopupEntity
import app.settings2.TransliterationSettings
import com.caltavik.popupreminder.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import settings4.ServiceAction

/**
 * Base of the popup reminder services (written here: PopupService and PendingPopupService extend it
 * and nothing declared it). It is NotificationService for the popups: it holds the popup settings
 * and the popups DAO (filled by the services' injection), the popup to show (the selected popup seen
 * longest ago, DatabaseQuery kind 0; else a random built-in one, kind 1), and the foreground
 * notification on the popup channel. A start whose action is ServiceAction.STOP sets shouldStop.
 * It also injects PopupService (see onCreate).
 * Made-up values to replace: channel "popup_channel", notification id 1003.
 */
abstract class ReminderNotificationService : NotificationService() {
    lateinit var settings: TransliterationSettings

    lateinit var popupDao: PopupDao

    /** True once initialize() has run for this service instance. */
    var started = false

    @JvmField
    var shouldStop = false

    val activePopup: Lazy<PopupEntity?> = lazy { query(0) as PopupEntity? }

    val fallbackPopup: Lazy<PopupEntity> = lazy { query(1) as PopupEntity }

    /** The queries run on the IO dispatcher; the caller waits for the row. */
    private fun query(kind: Int): Any? =
        runBlocking(Dispatchers.IO) { performSuspending(popupDao.db, true, false, DatabaseQuery(popupDao, kind)) }

    /**
     * For PopupService (@AndroidEntryPoint with no Hilt base) this is its injection, as
     * PendingPopupService does for itself: the settings, the DAO and its popup settings manager
     * from the application component reached through the service component (app.di.FeatureModule).
     */
    override fun onCreate() {
        if (this is PopupService && !::popupDao.isInitialized) {
            val appComponent = (ServiceComponentManager(this).generatedComponent() as FeatureModule).appComponent
            settings = appComponent.transliterationSettingsProvider.get() as TransliterationSettings
            popupSettingsManager = settings
            popupDao = appComponent.popupDaoProvider.get() as PopupDao
        }
        super.onCreate()
    }

    fun initialize() {
        started = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        shouldStop = intent?.action == ServiceAction.STOP.toString()
        return START_NOT_STICKY
    }

    fun startForegroundNotification() = showForegroundNotification()

    override fun getNotificationConfig(): NotificationConfig = PopupChannel

    override fun createNotification(): Notification = getNotificationBuilder()
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle(getString(R.string.default_popup_window_title))
        .build()

    object PopupChannel : NotificationConfig {
        override fun getChannelId(): String = "popup_channel"

        override fun getNotificationId(): Int = 1003

        override fun createNotificationChannel(context: Context) {
            val channel = NotificationChannel(getChannelId(), context.getString(R.string.default_popup_window_title), NotificationManager.IMPORTANCE_LOW)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
    }
}
