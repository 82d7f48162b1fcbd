/*
 * media3's BasePlayer under its minified name (the app's multi-role k3.c_2 casts its player to it for the
 * members BasePlayer implements on top of Player): only the members the app calls.
 */
package Dg

abstract class b_2 {
    abstract fun F(): Boolean
    abstract fun I(command: Int): Boolean
    abstract fun T()
    abstract fun U()
    abstract fun W()
    abstract fun b()
    abstract fun d(positionMs: Long)
    abstract fun f()
    abstract fun o0(positionMs: Long, mediaItemIndex: Int, isRepeatingCurrentItem: Boolean)
    abstract fun p(): Long
    abstract fun t()
    abstract fun x()
}
