/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. UXCam's session recorder core (UXCam itself is a stand-in that records nothing): the shared
 * core with its capture state, session repository, live renderer, storage and config; the session
 * flags, state and timer; the video recorder; the session stopper and session file writer.
 */
package recorder

import android.app.Activity
import kotlinx.coroutines.Job

open class FrameSource

class CaptureState {
    @JvmField var frameSource: Any? = null
    @JvmField var isStopped = true
    @JvmField var isRunning = false
    @JvmField var startTimeMs = 0L
}

open class SessionRepository { open fun stop(activity: Activity?) {} }

class RecordingState { @JvmField var handler: Any? = null }

class LiveRenderer { @JvmField var job: Job? = null }

class SdkCore(@JvmField val trackingState: Any?, @JvmField val module: Any?) {
    private val capture = CaptureState()
    private val repository = SessionRepository()
    @JvmField val liveRenderer: Lazy<Any> = lazy { LiveRenderer() }
    @JvmField val config: Any? = null
    fun captureState(): CaptureState = capture
    fun sessionRepository(): SessionRepository = repository
    fun storage(): Any? = null
    // The recorder, crash handler and session store app/session4/ActivityLifecycleTracker builds its capture
    // worker with (once, kept in worker).
    private val recorder = session.SessionRecorder()
    private val crashHandler = app.core.DebugLogger()
    private val store = app.store.SessionStore()
    @JvmField var worker: app.util2.ResourceWorker? = null
    fun sessionRecorder(): session.SessionRecorder = recorder
    fun debugLogger(): app.core.DebugLogger = crashHandler
    fun sessionStore(): app.store.SessionStore = store
    // The recording state touch/TouchInterceptor reads: a touch is recorded only while handler is set (never here).
    private val recordingState = RecordingState()
    fun state(): RecordingState = recordingState

    companion object { @JvmStatic var instance: SdkCore? = null }
}

object SessionFlags {
    @JvmStatic var pendingStop = false
    @JvmStatic var pendingCancel = false
    @JvmStatic var restartRequested = false
    @JvmStatic fun observe(value: Any?) {}
    @JvmStatic fun logEvent(name: String, params: Any?) {}
}

object SessionState {
    @JvmStatic var sessionId: String? = null
    @JvmStatic var ignoreNextStop = false
}

object SessionTimer { @JvmStatic var startTime = 0L }

class VideoRecorder {
    @JvmField var isRecording = false
    @JvmField var isCapturing = false
    @JvmField var currentSession: Any? = null
    @JvmField var status = 0
}

fun interface SessionStopper { fun stop(reason: String) }

class SessionFileWriter(@JvmField val storage: Any?, @JvmField val config: Any?) {
    @JvmField var mode = 0
    fun write(content: String, extra: Any?, path: String) {}
}
