/*
 * Binds a post whose first media entry is a video: it shows a Glide frame as the thumbnail, builds
 * an ExoPlayer that reads through a shared on-disk cache, and keeps the player and media source in
 * a lazily created AudioVolumeController. onBind prepares everything but leaves playback paused.
 * Attaching the view sets the source and prepares it, detaching stops the player, focus changes
 * play or pause it, and recycling releases the controller. The mute state is read from a stored
 * boolean setting on each call.
 */
package posts.video

import android.graphics.Bitmap

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.databinding.PostBinding as ItemPostVideoBinding
import app.ui.databinding.VideoBinding as LayoutPostVideoBinding

import java.util.concurrent.TimeUnit

import app.audio.AudioVolumeController
import app.audio.PlayerCacheFactory as VideoCache
import app.audio.VideoPlayerCallback
import app.lambda2.MultiTypeDispatcher
import app.lambda2.SwitchLambda
import app.lifecycle.LifecycleEventBusSubscriber
import app.renveria.DispatchingClickListener
import app.playback.PlayerObserver
import ui.clicks.ActionClickListener
import app.ui.listeners.ActionCallbackBase
import app.ui.player.PlayerEventHandler
import app.util.findActivity
import posts.items.PostListItem
import posts.video.PlayerEventListener as VideoPlaybackListener
import settings3.SettingsHolder

class PostVideoViewHolder2(
    val binding: ItemPostVideoBinding,
    callback: ActionCallbackBase
) : PostViewHolder(binding, callback) {


    /**
     * Created on the first playerController() call; all player, source and mute handling in this
     * holder goes through this one instance.
     */
    val playerHolder = lazy { AudioVolumeController(itemView.context) }

    val videoBinding: LayoutPostVideoBinding

    init {

        // The safe call skips inflation when viewStub is null; the next statement's cast assumes
        // the included binding is the video layout.
        binding.extraInclude.viewStub?.inflate()

        videoBinding = binding.extraInclude.binding as LayoutPostVideoBinding

        val likeListener = SwitchLambda(this, 2)

        val playerView = videoBinding.playerView
        playerView?.setOnClickListener(
            ActionClickListener(1, likeListener, playerView)
        )
        val dispatchingClickListener = DispatchingClickListener(this, 7)
        videoBinding.ivMute.setOnClickListener(dispatchingClickListener)

        // The !! throws if the context does not resolve to an activity.
        val activity = findActivity(context)!!
        LifecycleEventBusSubscriber.subscribe(
            PlayerEventHandler(
                playerView,
                MultiTypeDispatcher(this, 4)
            ),
            activity
        )
    }


    override fun onBind(listItem: PostListItem) {
        super.onBind(listItem)


        // Reads the property this.listItem after super.onBind, not the argument; a missing media
        // list or url gives an empty string and skips all player setup.
        val url = (this.listItem as PostListItem).post.mediaList?.firstOrNull()?.url.orEmpty()
        if (url.isNotEmpty()) {

            val postImage = videoBinding.ivThumbnail
            videoBinding.setShowThumbnail(true)

            // Glide's frame() takes microseconds, so the 1000 produced here selects the frame at 1
            // ms.
            val cacheDuration = TimeUnit.SECONDS.toMillis(1)
            val options = RequestOptions()
                .frame(cacheDuration)

            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .into(postImage)

            // This inverted value is overridden by setMuted(isVideoMuted()) at the end of onBind.
            playerController().setMuted(!isVideoMuted())

            val holder = playerController()
            val playerView = videoBinding.playerView
            val holderContext = holder.context
            val player = ExoPlayer.Builder(holderContext)
                .setLoadControl(holder.loadControl)
                .setTrackSelector(holder.trackSelector)
                .setSeekBackIncrementMs(5000L)
                .setSeekForwardIncrementMs(5000L)
                .build()
            holder.player = player
            // A new player starts paused, so nothing plays until onViewFocused calls play().
            player.pause()
            holder.player?.repeatMode = Player.REPEAT_MODE_OFF

            // Network reads go through a shared on-disk cache
            val upstreamFactory = DefaultDataSource.Factory(holderContext, VideoCache.dataSourceFactory(holderContext))
            // The cache is checked and created under VideoCache.lock, so binds that pass through
            // this block create it once and reuse it afterwards.
            val cache = synchronized(VideoCache.lock) {
                VideoCache.cache ?: VideoCache.createCache(holderContext).also { VideoCache.cache = it }
            }
            // With BLOCK_ON_CACHE, reads wait when the cache key is locked instead of going
            // upstream; with IGNORE_CACHE_ON_ERROR, the cache is bypassed after a cache error.
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            // HLS playlists need their own source factory
            val mediaSourceFactory: MediaSource.Factory =
                if (url.endsWith(".m3u8", ignoreCase = true)) {
                    // The suffix check ignores case, so a url with a query string after .m3u8
                    // falls to the progressive branch.
                    HlsMediaSource.Factory(cacheDataSourceFactory).setAllowChunklessPreparation(true)
                } else {
                    ProgressiveMediaSource.Factory(cacheDataSourceFactory, DefaultExtractorsFactory())
                }
            val mediaSource = mediaSourceFactory.createMediaSource(
                MediaItem.Builder().setUri(url).setTag(url).build()
            )
            // The source is only stored here; onViewAttachedToWindow passes it to the player and
            // prepares it.
            holder.mediaSource = mediaSource

            // A fresh player reports its volume; volume 0 counts as muted
            val wasMuted = holder.isMuted
            val volume = holder.player?.volume ?: 0.0f
            holder.volume = volume
            holder.isMuted = volume == 0.0f
            holder.setMuted(wasMuted)

            playerView.setControllerShowTimeoutMs(1500)
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            playerView.setKeepContentOnPlayerReset(true)
            // The !! relies on the player assigned earlier in this bind.
            PlayerObserver(holder.player!!).observe(VideoPlayerCallback())
            playerView.player = holder.player

            playerController().player?.addListener(VideoPlaybackListener(this))
        }
        // Runs on every bind, even without a url; the mute button is activated when the stored
        // muted flag is false.
        videoBinding.ivMute.isActivated = !isVideoMuted()
        playerController().setMuted(isVideoMuted())
    }


    companion object {

        const val DEFAULT_INDEX = 0


        fun isVideoMuted(): Boolean {
            // Read fresh on each call; the default false means sound is on when the key was never
            // stored.
            return SettingsHolder.appSettingsManager.get().store.get()
                .getBoolean(
                    "IS_VIDEO_POST_MUTED",
                    false
                )
        }
    }

    fun playerController(): AudioVolumeController = playerHolder.value

    override fun onViewAttachedToWindow() {

        val holder = playerController()
        val source = holder.mediaSource
        if (source != null) {
            // Each attach restarts from position 0.
            holder.player?.setMediaSource(source, 0L)
            holder.player?.prepare()
        }
    }

    override fun onViewDetachedFromWindow() {

        val holder = playerController()
        holder.player?.pause()
        // After stop() the player needs prepare() again, which the next attach provides.
        holder.player?.stop()
    }

    override fun onViewRecycled() {
        playerController().release()
    }

    override fun onViewFocused(focused: Boolean) {
        super.onViewFocused(focused)
        val holder = playerController()
        // Plays only when focused, not already playing and enabled; losing focus pauses only a
        // playing player, and focus with enabled false leaves it paused.
        if (holder.player?.isPlaying != true && focused && holder.enabled) {
            holder.player?.play()
        } else if (holder.player?.isPlaying == true && !focused) {

            holder.player?.pause()
        }

    }
}
