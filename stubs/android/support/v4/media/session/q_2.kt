package android.support.v4.media.session

import android.media.session.PlaybackState
import android.os.Bundle

/**
 * Stand-in for androidx.media's minified PlaybackStateCompat.Api21Impl (its helpers are package
 * private): building the framework PlaybackState and its custom actions, as the adhan service
 * builds them inline.
 */
object q_2 {
    @JvmStatic fun d(): PlaybackState.Builder = PlaybackState.Builder()
    @JvmStatic fun x(builder: PlaybackState.Builder, state: Int, position: Long, speed: Float, updateTime: Long) {
        builder.setState(state, position, speed, updateTime)
    }
    @JvmStatic fun u(builder: PlaybackState.Builder, bufferedPosition: Long) { builder.setBufferedPosition(bufferedPosition) }
    @JvmStatic fun s(builder: PlaybackState.Builder, actions: Long) { builder.setActions(actions) }
    @JvmStatic fun v(builder: PlaybackState.Builder, errorMessage: CharSequence?) { builder.setErrorMessage(errorMessage) }
    @JvmStatic fun e(action: String, name: CharSequence, icon: Int): PlaybackState.CustomAction.Builder =
        PlaybackState.CustomAction.Builder(action, name, icon)
    @JvmStatic fun w(builder: PlaybackState.CustomAction.Builder, extras: Bundle?) { builder.setExtras(extras) }
    @JvmStatic fun a(builder: PlaybackState.Builder, action: PlaybackState.CustomAction) { builder.addCustomAction(action) }
    @JvmStatic fun b(builder: PlaybackState.CustomAction.Builder): PlaybackState.CustomAction = builder.build()
    @JvmStatic fun t(builder: PlaybackState.Builder, activeItemId: Long) { builder.setActiveQueueItemId(activeItemId) }
    @JvmStatic fun c(builder: PlaybackState.Builder): PlaybackState = builder.build()
}

/** Stand-in for the minified PlaybackStateCompat.Api22Impl: b(builder, extras) sets the extras. */
object r_2 {
    @JvmStatic fun b(builder: PlaybackState.Builder, extras: Bundle?) { builder.setExtras(extras) }
}

/**
 * Stand-in for the minified MediaSessionCompat.Callback as the adhan media-button callback extends
 * it: b is onMediaButtonEvent, c onPause and d onPlay. The real callback dispatches to them.
 */
abstract class j_2 : MediaSessionCompat.Callback() {
    open fun b(mediaButtonEvent: android.content.Intent?): Boolean =
        mediaButtonEvent != null && super.onMediaButtonEvent(mediaButtonEvent)
    open fun c() {}
    open fun d() {}

    override fun onMediaButtonEvent(mediaButtonEvent: android.content.Intent): Boolean = b(mediaButtonEvent)
    override fun onPause() = c()
    override fun onPlay() = d()
}
