package session

import video.EncodedOutput

/**
 * Stand-ins for UXCam session internals that B_2 (kinds 27, 28 and its last kind) reaches: error
 * events, frame requests, loggers, the screen-video handler, the recorder's pause switch, the SDK tag
 * and the start-up timer. Like the other UXCam stand-ins they record and upload nothing.
 */
object ErrorReporter {
    @JvmStatic
    fun report(eventName: String, params: Map<String, String>) {}
}

class FrameRequest(@JvmField val index: Int, @JvmField val payload: Any?)

object Loggers {
    @JvmStatic
    fun forTag(tag: String): Any? = null
}

class ScreenVideoHandler {
    fun finishEncoding(output: EncodedOutput) {}

    companion object {
        @JvmField var instance: ScreenVideoHandler? = null
        @JvmField var settings: Any? = null
        @JvmField var pendingFrames: MutableList<FrameRequest>? = null
        @JvmField var pendingDelayMs = 0L

        @JvmStatic
        fun current(): ScreenVideoHandler? = instance
    }
}

open class SessionRecorder {
    @JvmField var paused = false
    open fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    /** Called by app/session4/ActivityLifecycleTracker on each activity pause; nothing is recorded. */
    open fun onPaused(activity: android.app.Activity) {}
}

object SessionTags {
    @JvmField var tag = "UXCam"
}

class SessionTimer {
    @JvmField var duration = 0L
}
