package app.prayer.notifications

import android.content.Context
import com.caltavik.prayer.data.service.DaltaraService
import mediasession.SessionCompat
import java.lang.ref.WeakReference

/**
 * The adhan's media session (written here: DaltaraService, MediaButtonCallback and
 * RemoteVolumeProvider use it and nothing declared it): the session that takes the media buttons
 * and the volume keys while the adhan plays, its callback, and a weak reference back to the
 * service.
 */
class DaltaraServiceHolder(service: DaltaraService) {
    val context: Context = service
    val serviceRef = ServiceRef(service)
    val mediaSession = SessionCompat(service, "DaltaraService")
    val callback: MediaButtonCallback? = MediaButtonCallback(this)

    class ServiceRef(service: DaltaraService) {
        private val ref = WeakReference(service)
        val instance: DaltaraService? get() = ref.get()
    }
}
