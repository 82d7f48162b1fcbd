package app.audio

import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl

// The factories behind AudioVolumeController's two lazies (written here: the controller calls
// them and the tree declared them nowhere). The controller's loadControl reads the first; its player is
// set by the post video holder that owns it.

/** The post video player's buffering (its LoadControl): media3's default buffer sizes and durations. */
object ProvidersFactory {
    fun provideLoader(): LoadControl = DefaultLoadControl()
}

/** A plain ExoPlayer for the controller's context. */
object ProviderFactory {
    fun createAudioPlayer(context: Context, controller: AudioVolumeController): ExoPlayer =
        ExoPlayer.Builder(context).build()
}
