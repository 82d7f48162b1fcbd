package app.audio

import androidx.media3.common.Player

/**
 * The post video player's base listener (written here: posts/video/PostVideoViewHolder2 registers it and the tree
 * declared it nowhere). Like app/audio/PlayerListenerAdapter (the first commit's listener under media3's
 * minified names) it reacts to no player event: the holder's own PlayerEventListener does.
 */
class VideoPlayerCallback : Player.Listener
