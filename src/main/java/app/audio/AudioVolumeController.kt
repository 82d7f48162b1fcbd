package app.audio

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player.Listener as PlaybackListener

class AudioVolumeController(_context: Context) {
    private val appContext = _context.applicationContext

    private val enabled = true

    private val lazyLoader =
        lazy { ProvidersFactory.provideLoader() }

    private val lazyPlayer =
        lazy { ProviderFactory.createAudioPlayer(appContext, this) }

    var player: ExoPlayer? = null
    private var muted = false
    private var savedVolume = 0f
    var listener: PlaybackListener? = null

    fun release() {
        val p = player

        p?.stop()

        player?.release()
        player = null
    }

    fun setMuted(mute: Boolean) {
        // Repeated calls with the same state return early, so a second mute cannot overwrite
        // savedVolume with 0.
        if (muted == mute) return
        muted = mute

        if (mute) {
            // With no player the saved volume is 0, so unmuting stays silent.
            savedVolume = player?.volume ?: 0f
            setVolume(0f)
        } else {
            setVolume(savedVolume)
        }
    }

    fun setVolume(value: Float) {
        player?.volume = value
    }
}
