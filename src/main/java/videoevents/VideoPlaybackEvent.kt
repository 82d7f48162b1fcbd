package videoevents

/**
 * EventBus event of the post video players (written here: the tree posted it under several names
 * and declared none). A player that starts posts its post id with shouldRelease false, so the
 * other video holders (PlayerEventHandler) pause; the favourites screen posts a null id with
 * shouldRelease true on resume, so every holder releases its player.
 */
data class VideoPlaybackEvent(val postId: String?, val shouldRelease: Boolean)
