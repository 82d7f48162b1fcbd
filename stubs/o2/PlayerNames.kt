/*
 * media3 (1.4.1) Player pieces under the minified names the app's multi-role class k3.c_2 (its player role)
 * and app/audio/PlayerListenerAdapter use. The value types are the real media3 classes, identified from the
 * listener's parameter names (cueGroup, tracks, mediaMetadata, timeline, ...); G_2 = Player and E_2 =
 * Player.Listener keep their one-letter method names; m_2 = ForwardingPlayer's private ForwardingListener.
 */
package o2

import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.PlaybackException

typealias B_2 = androidx.media3.common.TrackSelectionParameters
typealias C_2 = androidx.media3.common.VideoSize
typealias D_2 = androidx.media3.common.Player.Commands
typealias F_2 = androidx.media3.common.Player.PositionInfo
typealias K_2 = androidx.media3.common.Timeline
typealias P_2 = androidx.media3.common.PlaybackParameters
typealias S_2 = androidx.media3.common.MediaMetadata
typealias V_2 = androidx.media3.common.Tracks
typealias u_2 = androidx.media3.common.MediaItem

/** A player value type whose media3 class is not identified from its callers. */
class x_2

/** A player value type whose media3 class is not identified from its callers. */
class z_2

/** Player.Listener: every callback defaults to doing nothing. */
interface E_2 {
    fun A(reason: Int, playWhenReady: Boolean) {}
    fun B(info: D_2?) {}
    fun D(playbackException: PlaybackException?) {}
    fun E(cueGroup: q2.c_2?) {}
    fun F(error: PlaybackException?) {}
    fun G(playbackSuppressionReason: Int, previousPlaybackSuppressionReason: Int) {}
    fun I(tracks: V_2?) {}
    fun J(isPlaying: Boolean) {}
    fun b(mediaItem: u_2?, mediaItemTransitionReason: Int) {}
    fun c(reason: Int) {}
    fun e(mediaMetadata: S_2?) {}
    fun f(isLoading: Boolean) {}
    fun g(playbackState: Int) {}
    fun h(metadata: x_2?) {}
    fun i(timeline: K_2?, reason: Int) {}
    fun j(enabled: Boolean) {}
    fun k(volume: Int, muted: Boolean) {}
    fun l(volume: Float) {}
    fun m(repeatMode: Int) {}
    fun o(value: P_2?) {}
    fun p(value: Int) {}
    fun q(size: C_2?) {}
    fun r(enabled: Boolean) {}
    fun s(value: z_2?) {}
    fun t(reason: Int, oldPosition: F_2?, newPosition: F_2?) {}
    fun u(value: B_2?) {}
    fun v(reason: Int) {}
    fun w() {}
    fun y(enabled: Boolean) {}
    fun z(cues: List<*>?) {}
}

/** Player, with the members the app's forwarding player overrides. */
interface G_2 {
    fun A(): PlaybackException?
    fun B(): Long
    fun C(): Long
    fun E(): S_2?
    fun F(): Boolean
    fun G(): q2.c_2?
    fun H(): Int
    fun I(command: Int): Boolean
    fun J(view: SurfaceView?)
    fun K(): Int
    fun L(): K_2?
    fun N(): Looper?
    fun P(): Boolean
    fun R(): P_2?
    fun S(): Long
    fun T()
    fun U()
    fun V(view: TextureView?)
    fun W()
    fun X(): x_2?
    fun Z(): Long
    fun a()
    fun b()
    fun c(parameters: B_2?)
    fun d(positionMs: Long)
    fun e(): Int
    fun f()
    fun g(repeatMode: Int)
    fun h(): B_2?
    fun i(): Int
    fun j(): Boolean
    fun k(index: Int, position: Long)
    fun m(parameters: P_2?)
    fun n(): Boolean
    fun o(z: Boolean)
    fun p(): Long
    fun q(): Int
    fun r(view: TextureView?)
    fun release()
    fun s(): V_2?
    fun t()
    fun v(listener: E_2?)
    fun w(view: SurfaceView?)
    fun x()
    fun z(listener: E_2?)
}

/**
 * ForwardingPlayer's listener wrapper: forwards the player events to listener; two wrappers of the same
 * listener are equal, so removing one removes the other.
 */
class m_2(private val forwardingPlayer: G_2, private val listener: E_2?) : E_2 {
    override fun A(reason: Int, playWhenReady: Boolean) { listener?.A(reason, playWhenReady) }
    override fun B(info: D_2?) { listener?.B(info) }
    override fun D(playbackException: PlaybackException?) { listener?.D(playbackException) }
    override fun E(cueGroup: q2.c_2?) { listener?.E(cueGroup) }
    override fun F(error: PlaybackException?) { listener?.F(error) }
    override fun G(playbackSuppressionReason: Int, previousPlaybackSuppressionReason: Int) { listener?.G(playbackSuppressionReason, previousPlaybackSuppressionReason) }
    override fun I(tracks: V_2?) { listener?.I(tracks) }
    override fun J(isPlaying: Boolean) { listener?.J(isPlaying) }
    override fun b(mediaItem: u_2?, mediaItemTransitionReason: Int) { listener?.b(mediaItem, mediaItemTransitionReason) }
    override fun c(reason: Int) { listener?.c(reason) }
    override fun e(mediaMetadata: S_2?) { listener?.e(mediaMetadata) }
    override fun f(isLoading: Boolean) { listener?.f(isLoading) }
    override fun g(playbackState: Int) { listener?.g(playbackState) }
    override fun h(metadata: x_2?) { listener?.h(metadata) }
    override fun i(timeline: K_2?, reason: Int) { listener?.i(timeline, reason) }
    override fun j(enabled: Boolean) { listener?.j(enabled) }
    override fun k(volume: Int, muted: Boolean) { listener?.k(volume, muted) }
    override fun l(volume: Float) { listener?.l(volume) }
    override fun m(repeatMode: Int) { listener?.m(repeatMode) }
    override fun o(value: P_2?) { listener?.o(value) }
    override fun p(value: Int) { listener?.p(value) }
    override fun q(size: C_2?) { listener?.q(size) }
    override fun r(enabled: Boolean) { listener?.r(enabled) }
    override fun s(value: z_2?) { listener?.s(value) }
    override fun t(reason: Int, oldPosition: F_2?, newPosition: F_2?) { listener?.t(reason, oldPosition, newPosition) }
    override fun u(value: B_2?) { listener?.u(value) }
    override fun v(reason: Int) { listener?.v(reason) }
    override fun w() { listener?.w() }
    override fun y(enabled: Boolean) { listener?.y(enabled) }
    override fun z(cues: List<*>?) { listener?.z(cues) }

    override fun equals(other: Any?): Boolean =
        other is m_2 && forwardingPlayer == other.forwardingPlayer && listener == other.listener

    override fun hashCode(): Int = forwardingPlayer.hashCode() * 31 + listener.hashCode()
}
