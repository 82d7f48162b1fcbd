package app.audio

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

// The factories behind AudioVolumeController's two lazies (written here: the controller calls
// them and the tree declared them nowhere). The controller never reads either lazy: its player is
// set by the post video holder that owns it.

/** The media loader of the post videos: PlayerCacheFactory (HTTP data source and disk cache). */
object ProvidersFactory {
    fun provideLoader(): PlayerCacheFactory = PlayerCacheFactory
}

/** A plain ExoPlayer for the controller's context. */
object ProviderFactory {
    fun createAudioPlayer(context: Context, controller: AudioVolumeController): ExoPlayer =
        ExoPlayer.Builder(context).build()
}
