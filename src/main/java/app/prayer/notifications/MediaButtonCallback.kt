package app.prayer.notifications

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.support.v4.media.session.j_2
import android.view.KeyEvent
import com.caltavik.prayer.data.service.DaltaraService

// Callback class for handling media button events associated with the Daltara notification
class MediaButtonCallback(val service: DaltaraServiceHolder) : j_2() {

    /**
     * Any key-down media button event triggers the player's completion callback, the same call
     * that ends playback in MediaCompletionListener. Key-up events are ignored, so one press fires
     * once. serviceRef.instance must be an DaltaraService, or the cast throws ClassCastException.
     * super.b always runs afterwards.
     */
    override fun b(mediaButtonEvent: Intent?): Boolean {
        // Retrieve the application context from the service
        val context = service.context
        // Extract the key event from the media button event intent
        val extras = mediaButtonEvent?.extras
        // API 33 and above use the typed lookup. Older versions cast safely, so a missing extra or
        // a non-KeyEvent value yields null and nothing is invoked.
        val keyEvent = if (extras == null || !extras.containsKey(Intent.EXTRA_KEY_EVENT)) null
        else if (Build.VERSION.SDK_INT >= 33) extras.getParcelable(
            Intent.EXTRA_KEY_EVENT,
            KeyEvent::class.java
        )
        else extras.getParcelable<Parcelable>(Intent.EXTRA_KEY_EVENT) as? KeyEvent
        // Handle the key event if it corresponds to a key-down action
        keyEvent?.takeIf { it.action == KeyEvent.ACTION_DOWN }?.run {
            // Retrieve the DaltaraSoundPlayer instance
            (service.serviceRef.instance as DaltaraService).daltaraPlayer.run {
                // Invoke the completion callback with the current media player
                onCompletion.invoke(mediaPlayer)
            }
        }

        // Call the superclass implementation to handle any default behavior
        return super.b(mediaButtonEvent)
    }

    // Only reads the service context
    override fun c() {
        val context = service.context
    }

    // Only reads the service context
    override fun d() {
        val context = service.context
    }
}
