package app.playback

import androidx.media3.common.Player

/**
 * Registers a listener on a player (written here: posts/video/PostVideoViewHolder2 observes its player through it
 * and the tree declared it nowhere): observe(listener) is Player.addListener.
 */
class PlayerObserver(private val player: Player) {
    fun observe(listener: Player.Listener) = player.addListener(listener)
}
