/*
 * Stand-in for media3-exoplayer-hls's HlsMediaSource.Factory (no registry serves that module here), as
 * posts/video/PostVideoViewHolder2 builds it for .m3u8 posts: the media source comes from media3's progressive
 * source over the same data source, which finds no extractor for a playlist, so an HLS post reports a playback
 * error (the holder's PlayerEventListener.onPlayerError) instead of playing.
 */
package androidx.media3.exoplayer.hls

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

class HlsMediaSource private constructor() {

    class Factory(dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        private val progressive = ProgressiveMediaSource.Factory(dataSourceFactory)
        private var allowChunklessPreparation = false

        fun setAllowChunklessPreparation(allowChunklessPreparation: Boolean): Factory {
            this.allowChunklessPreparation = allowChunklessPreparation
            return this
        }

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory {
            progressive.setDrmSessionManagerProvider(drmSessionManagerProvider)
            return this
        }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory {
            progressive.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            return this
        }

        override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_HLS)

        override fun createMediaSource(mediaItem: MediaItem): MediaSource = progressive.createMediaSource(mediaItem)
    }
}
