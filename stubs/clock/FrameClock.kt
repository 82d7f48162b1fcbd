/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * A shared frame clock read under its lock by TaggedHolder.resetFrameTime: whether a time is set and the time in
 * microseconds. Nothing here sets it, so readers get the unset value.
 */
package clock

object FrameClock {
    @JvmField
    val LOCK = Any()

    @JvmField
    var isSet = false

    @JvmField
    var timeUs = 0L
}
