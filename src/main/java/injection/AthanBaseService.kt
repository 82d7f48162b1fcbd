package injection

import app.di.FeatureModule
import app.lifecycle.NotificationService
import androidx.core.app.NotificationCompat
import com.caltavik.prayer.data.service.DaltaraService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck

/**
 * Base of the adhan services (written here: DaltaraService and PreDaltaraService name it and
 * nothing declared it). It is NotificationService under the names the adhan services call:
 * notificationBuilder(), isStopped, and finishService (leave the foreground and keep the
 * notification) / abortService (leave the foreground and remove it). For DaltaraService it is also
 * its Hilt base: onCreate fills its @Inject fields from the application component reached through
 * the service component (app.di.FeatureModule), as PreDaltaraService does for itself.
 */
abstract class AthanBaseService : NotificationService(), GeneratedComponentManager<Any> {
    /** True once the service has left the foreground through finishService or abortService. */
    var isStopped = false

    @Volatile
    private var componentManager: ServiceComponentManager? = null

    fun notificationBuilder(): NotificationCompat.Builder = getNotificationBuilder()

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(this) {
                if (componentManager == null) componentManager = ServiceComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        if (this is DaltaraService) {
            val appComponent = (generatedComponent() as FeatureModule).appComponent
            daltaraSoundsManager = DoubleCheck.lazy(appComponent.daltaraSoundsManagerProvider)
            coreDependencyBridge = DoubleCheck.lazy(appComponent.coreDependencyBridgeProvider)
            prayerSettingsManager = DoubleCheck.lazy(appComponent.prayerSettingsManagerProvider)
            prayerTimesManager = appComponent.prayerTimesManagerProvider.get()
        }
        super.onCreate()
    }

    companion object {
        /** Leaves the foreground and stops; the notification stays until the user dismisses it. */
        @JvmStatic
        fun finishService(service: AthanBaseService) {
            service.isStopped = true
            service.stopForegroundKeepNotification()
        }

        /** Leaves the foreground, removes the notification and stops. */
        @JvmStatic
        fun abortService(service: AthanBaseService) {
            service.isStopped = true
            service.stopForegroundAndRemove()
        }
    }
}
