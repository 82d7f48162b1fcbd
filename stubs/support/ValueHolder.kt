/*
 * Stand-in for the timed rotation queue (media3's TimedValueQueue of rotation matrices, kind 6 of a multi-role
 * holder) that the frame-rotation branch of app/app/util/NetworkStateHolder keeps beside its two matrices; no
 * caller reads a member of it.
 */
package support

import androidx.media3.common.util.TimedValueQueue

class ValueHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField val queue = TimedValueQueue<FloatArray>()
}
