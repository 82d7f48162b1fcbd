package volume

import android.media.AudioManager
import android.media.VolumeProvider
import app.prayer.notifications.DaltaraServiceHolder

/**
 * Remote volume of the adhan's media session (written here: DaltaraService names it and nothing
 * declared it). While the session plays, the volume keys land here instead of the ringer stream and
 * move the music stream (3) that the adhan plays on, from currentVolume up to maxVolume.
 */
class RemoteVolumeProvider {
    var sessionHolder: DaltaraServiceHolder? = null
    lateinit var audioManager: AudioManager
    var maxVolume = 0
    var currentVolume = 0

    fun createVolumeProvider(): VolumeProvider =
        object : VolumeProvider(VOLUME_CONTROL_ABSOLUTE, maxVolume, currentVolume) {
            override fun onSetVolumeTo(volume: Int) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                currentVolume = volume
                setCurrentVolume(volume)
            }

            override fun onAdjustVolume(direction: Int) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, 0)
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                setCurrentVolume(currentVolume)
            }
        }
}
