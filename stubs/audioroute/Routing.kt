package audioroute

import android.media.AudioRouting

/**
 * media3's DefaultAudioSink.OnRoutingChangedListenerApi24 pieces that app/crypto/CryptoTask (kind 12) names:
 * the callback it informs is media3's public AudioCapabilitiesReceiver; the listener class is private to
 * media3, so this stand-in does its step: on a routing change it hands the routed device to the owner's
 * receiver (the owner's `second`, read through its public getter).
 */
typealias RoutingCallback = androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver

class RoutingListener(private val owner: Any) : AudioRouting.OnRoutingChangedListener {
    override fun onRoutingChanged(router: AudioRouting) {
        val device = router.routedDevice ?: return
        val receiver = owner.javaClass.getMethod("getSecond").invoke(owner) as? RoutingCallback ?: return
        receiver.setRoutedDevice(device)
    }
}
