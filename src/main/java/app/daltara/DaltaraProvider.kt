/*
 * Serves as a no-argument factory: factoryId selects what invoke builds from the service, which is
 * a notification status, a sound player or a service holder.
 */
package app.daltara

import app.prayer.notifications.DaltaraServiceHolder
import app.prayer.notifications.DaltaraSoundPlayer
import com.caltavik.prayer.data.service.DaltaraService

class DaltaraProvider(
    private val service: DaltaraService,
    private val factoryId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (factoryId) {
            0 -> service.prayerTimesManager
                .getNotificationStatus(service.daltaraAlarmDetails.prayerTime, true)

            // The lambda reads the sound each time it is called, not when the player is built.
            1 -> DaltaraSoundPlayer(service) { service.daltaraAlarmDetails.sound }

            else -> DaltaraServiceHolder(service) { service.getStopDisplay() }
        }
    }
}
