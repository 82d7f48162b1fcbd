package app.audio

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import androidx.media3.common.Player.Listener as PlaybackListener

class AudioVolumeController(_context: Context) {
    private val appContext = _context.applicationContext

    val enabled = true

    private val lazyLoader =
        lazy { ProvidersFactory.provideLoader() }

    private val lazyPlayer =
        lazy { ProviderFactory.createAudioPlayer(appContext, this) }

    var player: ExoPlayer? = null
    private var muted = false
    private var savedVolume = 0f
    var listener: PlaybackListener? = null

    // What the post video holder (posts/video/PostVideoViewHolder2) builds its player with and keeps here: the
    // context, the buffering (the loader lazy), the track selection, the media source set on attach, and the mute
    // state and saved volume under the names it reads them by.
    val context: Context get() = appContext
    val loadControl: LoadControl get() = lazyLoader.value
    val trackSelector: TrackSelector by lazy { DefaultTrackSelector(appContext) }
    var mediaSource: MediaSource? = null
    var isMuted: Boolean
        get() = muted
        @JvmName("setMutedFlag") set(value) { muted = value }
    var volume: Float
        get() = savedVolume
        @JvmName("setSavedVolume") set(value) { savedVolume = value }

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
            // With no player the full volume is saved, so unmuting is audible.
            savedVolume = player?.volume ?: 1f
            setVolume(0f)
        } else {
            setVolume(savedVolume)
        }
    }

    fun setVolume(value: Float) {
        player?.volume = value
    }
}
