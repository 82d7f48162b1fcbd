package app.ui.player

import androidx.media3.ui.PlayerView
import app.lambda2.MultiTypeDispatcher
import app.lifecycle.LifecycleEventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import posts.PostListItem
import posts.video.PostVideoViewHolder2
import videoevents.VideoPlaybackEvent as PlaybackEvent
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.audio.AudioVolumeController

// The player's resume and pause steps under the minified names this handler calls (onResumeEvent a, onPauseEvent b):
// media3 Player.play() and Player.pause().
private fun Player.a() = play()
private fun Player.b() = pause()

// The holder's player controller is read through its lazy (PostVideoViewHolder2.playerHolder), and ExoPlayer's
// minified V0 (verifyApplicationThread: the public calls make that check themselves) and S0(reason, playWhenReady)
// (the play-when-ready update of setPlayWhenReady).
private val Lazy<AudioVolumeController>.player: ExoPlayer? get() = value.player
private fun Lazy<AudioVolumeController>.release() = value.release()
private fun ExoPlayer.V0() {}
private fun ExoPlayer.S0(reason: Int, playWhenReady: Boolean) { this.playWhenReady = playWhenReady }

/**
 * Ties the player view's player to the owner's lifecycle and receives playback events between
 * create and destroy.
 */
class PlayerEventHandler(
    val playerView: PlayerView,
    val controller: MultiTypeDispatcher
) : LifecycleEventBusSubscriber() {

    override fun onCreateEvent() = register()
    override fun onResumeEvent() {
        playerView.player?.a()
    }

    override fun onPauseEvent() {
        playerView.player?.b()
    }

    /**
     * Unregisters before releasing, so no further events are delivered after destroy.
     */
    override fun onDestroyEvent() {
        unregister()
        playerView.player?.release()
    }

    /**
     * Delivered on the main thread, where the player calls below run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PlaybackEvent) {
        val holder = controller.target as PostVideoViewHolder2
        // A post with no media gives a null postId, so that holder reacts to every event with a
        // non-null postId.
        val postId = (holder.listItem as PostListItem).post.mediaList?.firstOrNull()?.postId
        // Events for other posts stop this holder's playback
        if (event.postId != postId) when (event.shouldRelease) {
            true -> holder.playerHolder.release()
            else -> holder.playerHolder.run {
                player?.apply {
                    V0()
                    S0(1, false)
                }
                player?.b()
            }
        }
    }
}
