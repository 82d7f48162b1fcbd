/*
 * media3's ExoPlayerImpl under its minified name (the app's multi-role k3.c_2, player role): V0() is
 * verifyApplicationThread(), read before its state fields; n = its listener set (d = add). Only the
 * members the app uses.
 */
package x2

import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import androidx.media3.common.PlaybackException

abstract class B_2 : Dg.b_2() {
    @JvmField var w: Long = 0
    @JvmField var v: Long = 0
    @JvmField var L: Int = 0
    @JvmField var M: Boolean = false
    @JvmField var t: Looper? = null
    @JvmField var F0: q2.c_2? = null
    @JvmField var t0: o2.x_2? = null
    @JvmField var J0: o2.V_2? = null
    @JvmField val n: Listeners = Listeners()

    /** The player's listener set. */
    class Listeners {
        private val listeners = java.util.concurrent.CopyOnWriteArraySet<Any?>()
        fun d(listener: Any?) { listeners.add(listener) }
    }

    abstract fun V0()
    abstract fun A(): PlaybackException?
    abstract fun C(): Long
    abstract fun E(): o2.S_2?
    abstract fun H(): Int
    abstract fun J(view: SurfaceView?)
    abstract fun K(): Int
    abstract fun L(): o2.K_2?
    abstract fun R(): o2.P_2?
    abstract fun S(): Long
    abstract fun V(view: TextureView?)
    abstract fun a()
    abstract fun c(parameters: o2.B_2?)
    abstract fun e(): Int
    abstract fun g(repeatMode: Int)
    abstract fun h(): o2.B_2?
    abstract fun j(): Boolean
    abstract fun m(parameters: o2.P_2?)
    abstract fun n(): Boolean
    abstract fun o(z: Boolean)
    abstract fun q(): Int
    abstract fun r(view: TextureView?)
    abstract fun release()
    abstract fun w(view: SurfaceView?)
    abstract fun z(listener: o2.E_2?)
}
