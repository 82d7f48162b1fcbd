/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * What TaggedHolder.resetFrameTime updates: a frame time to set and an invalidate(Boolean) to call after it.
 */
package frame

interface FrameTarget {
    var frameTime: Long

    fun invalidate(z: Boolean)
}
