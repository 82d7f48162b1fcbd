/*
 * Reacts to a video post's player. When playback becomes ready the controls are hidden, each time
 * playing starts a VideoPlaybackEvent with the last media's postId and false is posted on the
 * default EventBus, and errors are only logged. The postId is null when there is no media, and the
 * event is still posted.
 */
package posts.video

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import org.greenrobot.eventbus.EventBus as EventHub
import videoevents.VideoPlaybackEvent

class PlayerEventListener(val viewHolder: PostVideoViewHolder2): Player.Listener{




// One of STATE_IDLE, STATE_BUFFERING, STATE_READY or STATE_ENDED.
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY){
            viewHolder.videoBinding.showControls(false)
        }
    }
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying)
            EventHub.getDefault().post(VideoPlaybackEvent(
                viewHolder.listItem.post.mediaList?.let {
                   it.lastOrNull()?.postId
                },
                false
            )
            )
    }
    override fun onPlayerError(error: PlaybackException) {
         Log.e("PlayerEventListener", "Exoplayer Error: ${error.message}", error)
    }

}
