/*
 * Stand-in for the holder of a duration that app/bridge/DelegatingWrapper.kt's duration role reads (an SDK
 * internal with no served class under this name): its duration.
 */
package clock

class DurationInfo(@JvmField val duration: Long)
