package mediasession

import android.content.Context
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.IInterface
import android.os.RemoteCallbackList
import android.support.v4.media.session.MediaSessionCompat
import java.util.concurrent.atomic.AtomicReference

/**
 * Stand-ins for androidx.media's MediaSessionCompat internals under the minified names the adhan
 * service uses inline (its session implementation, extra session and controller callbacks are
 * package private): SessionCompat.a_3 is the session's implementation, whose a is the framework
 * MediaSession, b.a the extra session's reference, d its lock, e the extra controller callbacks,
 * f the last playback state, and e(callback, handler) sets the callback. The real
 * MediaSessionCompat underneath takes the callback; state, volume, activity and release go to the
 * framework session.
 */
class SessionCompat(context: Context, tag: String) {
    val compat = MediaSessionCompat(context, tag)
    @JvmField val a_3 = SessionImpl(compat)
}

class SessionImpl(private val compat: MediaSessionCompat) {
    @JvmField val a: MediaSession = compat.mediaSession as MediaSession
    @JvmField val b = ExtraSession()
    @JvmField val d = Any()
    @JvmField val e = RemoteCallbackList<ControllerCallback>()
    @JvmField var f: PlaybackStateData? = null

    fun e(callback: MediaSessionCompat.Callback?, handler: Handler?) = compat.setCallback(callback, handler)

    class ExtraSession {
        @JvmField val a = AtomicReference<Any?>()
    }
}

/** A controller of the session's extra binder; M0 is onPlaybackStateChanged. */
interface ControllerCallback : IInterface {
    fun M0(state: PlaybackStateData)
}

/**
 * PlaybackStateCompat's fields under their minified names (its constructor and fields are package
 * private): a state, b position, c buffered position, d speed, e actions, f error code, g error
 * message, h update time, i custom actions, j active queue item id, k extras, l the framework
 * state built from them.
 */
class PlaybackStateData(
    @JvmField val a: Int, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Int, @JvmField val g: CharSequence?, @JvmField val h: Long,
    @JvmField val i: List<CustomAction>, @JvmField val j: Long, @JvmField val k: Bundle?,
) {
    @JvmField var l: PlaybackState? = null

    /** a action, b name, c icon, d extras. */
    class CustomAction(@JvmField val a: String, @JvmField val b: CharSequence, @JvmField val c: Int, @JvmField val d: Bundle?)
}
