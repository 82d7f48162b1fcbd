/*
 * Stand-ins for Google Analytics for Firebase (play-services-measurement) internals that
 * app/runner/TaskRunnable.kt reaches under readable names: the measurement runtime, its logger,
 * prefs, config, flags, scheduler, service binder and the upload controller with its components.
 * app/cache/CompositeHandler.kt reaches the session pieces (session controller, its settings, logger
 * and event sink, consent states, a task latch). The served play-services-measurement-impl holds
 * these only under minified names, so only the members those files use are here. Nothing is measured or uploaded: components start and stop
 * at once, flags read their defaults, logs go to logcat.
 */
package measurement

import android.content.ComponentName
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** One log level of the measurement logger. */
class LogChannel(private val priority: Int) {
    fun log(message: String) { Log.println(priority, "FA", message) }
    fun log(value: Any?, message: String) { Log.println(priority, "FA", "$message: $value") }
    fun log(value: Any?, message: String, value2: Any?) { Log.println(priority, "FA", "$message: $value, $value2") }
}

class MeasurementLogger {
    val errorLog = LogChannel(Log.ERROR)
    val warningLog = LogChannel(Log.WARN)
    val infoLog = LogChannel(Log.INFO)
    val debugLog = LogChannel(Log.DEBUG)
    val verboseLog = LogChannel(Log.VERBOSE)
    /** The tag the logger writes under. */
    fun getTag(): String = "FA"
}

/** A component of the runtime: checks its state and thread, and starts once. */
open class MeasurementComponent(@JvmField val runtime: Any?) {
    @JvmField var initialized = false
    /**
     * Both checks are empty, so use before initialize or off the worker thread goes unnoticed. The
     * SDK's components throw IllegalStateException in those cases.
     */
    fun validateState() {}
    fun validateThread() {}
    fun initialize() { initialized = true }
}

/** A measurement flag with its default value. */
class MeasurementFlag(private val defaultValue: Any?) {
    fun get(arg: Any?): Any? = defaultValue
}

object MeasurementFlags {
    @JvmField val sgtmUploadEnabled = MeasurementFlag(false)
    @JvmField val sgtmUploadLatency = MeasurementFlag(1000L)
    @JvmField val staleTriggerUriAge = MeasurementFlag(0L)
    @JvmField val uploadDelay = MeasurementFlag(500L)
}

class MeasurementPrefs(runtime: Any?) : MeasurementComponent(runtime) {
    @JvmField val dataCollection = AtomicBoolean(false)
}

class MeasurementConfig(runtime: Any?) : MeasurementComponent(runtime) {
    @JvmField var uploadTarget: String? = null
    fun isServiceSide(): Boolean = false
    fun isEnabled(packageName: String?, flag: MeasurementFlag): Boolean = flag.get(null) as Boolean
    fun getLong(packageName: String?, flag: MeasurementFlag): Long = flag.get(null) as Long
}

class MeasurementUtils(runtime: Any?) : MeasurementComponent(runtime) {
    fun serviceVersion(): Int = 0
    fun isPreviewEnabled(packageName: String?, target: String?): Boolean = false
    fun eligibilityStatus(): Long = 0L
}

class MeasurementScheduler(runtime: Any?) : MeasurementComponent(runtime) {
    fun registerListener(task: Runnable) {}
}

class UploadScheduler(runtime: Any?) : MeasurementComponent(runtime) {
    fun scheduleUpload(delayMillis: Long) {}
}

/** The binding to the measurement service; the service is never bound here. */
class ServiceBinder(runtime: Any?) : MeasurementComponent(runtime) {
    fun bindMeasurementService(component: ComponentName) {}
    fun isRemoteService(): Boolean = false
    fun buildAppInfo(flag: Boolean): Any? = null
    fun runOnService(task: Runnable) {}
}

class TriggerRegistrar(runtime: Any?) : MeasurementComponent(runtime) {
    @JvmField var pendingFlush: flush.Flusher? = null
}

class MeasurementRuntime(@JvmField val context: Context) {
    @JvmField val logger = MeasurementLogger()
    @JvmField val prefs = MeasurementPrefs(this)
    @JvmField val config = MeasurementConfig(this)
    @JvmField val utils = MeasurementUtils(this)
    @JvmField val scheduler = MeasurementScheduler(this)
    @JvmField val uploadScheduler = UploadScheduler(this)
    @JvmField val triggerRegistrar = TriggerRegistrar(this)
    private val binder = ServiceBinder(this)
    fun serviceBinder(): ServiceBinder = binder

    companion object {
        @JvmStatic fun checkReady(component: Any?) { if (component == null) throw IllegalStateException("Component not created") }
        @JvmStatic fun checkInitialized(component: Any?) { checkReady(component) }
        @JvmStatic fun checkActive(component: Any?) { checkReady(component) }
        @JvmStatic fun checkCreated(component: Any?) { checkReady(component) }
    }
}

class AppMeasurementHolder(@JvmField val serviceBinder: ServiceBinder)

class AlarmScheduler { fun cancel() {} }

class MeasurementAlarm(@JvmField val scheduler: Any?) {
    fun schedule(delayMillis: Long, flag: Boolean, flag2: Boolean) {}
}

class ComponentHolder(runtime: Any?) : MeasurementComponent(runtime) {
    @JvmField var inBackground = false
    @JvmField var controller: Any? = null
    fun checkOnWorkerThread() {}
    fun checkInitialized() { if (!initialized) throw IllegalStateException("Not initialized") }
    @JvmField val alarm = MeasurementAlarm(AlarmScheduler())
}

class TransitionOwner(@JvmField val component: Any?)

class BackgroundTransition(@JvmField val owner: TransitionOwner, @JvmField val elapsedMillis: Long, @JvmField val timestampMillis: Long)

class ListenerTask(@JvmField val binder: ServiceBinder, @JvmField val kind: Int) : Runnable { override fun run() {} }
class ServiceTask(@JvmField val binder: ServiceBinder, @JvmField val appInfo: Any?, @JvmField val kind: Int) : Runnable { override fun run() {} }
class TriggerTask(@JvmField val registrar: TriggerRegistrar, @JvmField val kind: Int) : Runnable { override fun run() {} }

class UploadHolder(@JvmField val controller: Any?)

class UploadWorker(controller: UploadController) : MeasurementComponent(controller.runtime) {
    fun start() {}
    /**
     * This is always false, and getDatabase always throws, so nothing here opens the SQLite store
     * the SDK keeps its events in.
     */
    fun isDatabaseReady(): Boolean = false
    fun getDatabase(): SQLiteDatabase = throw IllegalStateException("No measurement database")
}

class StartupTask(controller: UploadController) : MeasurementComponent(controller.runtime) {
    @JvmField val lastRun = AtomicLong(0L)
}
class Uploader(controller: UploadController) : MeasurementComponent(controller.runtime)
class ScheduledTask(controller: UploadController, @JvmField val kind: Int) : MeasurementComponent(controller.runtime)
class ReceiverRegistration(controller: UploadController) : MeasurementComponent(controller.runtime)
class UploadSyncer { @JvmField var source: Any? = null }

class UploadController(@JvmField val runtime: MeasurementRuntime, @JvmField val source: Any?) {
    @JvmField var notifier: notification.Notifier? = null
    lateinit var worker: UploadWorker
    lateinit var startupTask: StartupTask
    lateinit var uploader: Uploader
    lateinit var scheduledTask: ScheduledTask
    lateinit var receiverRegistration: ReceiverRegistration
    @JvmField var holder: UploadHolder? = null
    @JvmField var componentsCreated = 0
    @JvmField var componentsInitialized = 0
    @JvmField val initialized = AtomicBoolean(false)
    private val syncer = UploadSyncer()
    private val component = MeasurementComponent(runtime)
    fun runtime(): MeasurementComponent = component
    fun syncer(): UploadSyncer = syncer
    fun logger(): MeasurementLogger = runtime.logger
    fun clock() {}
    fun flushPending() {}

    companion object {
        @JvmStatic fun register(component: MeasurementComponent?) { if (component == null) throw IllegalStateException("Upload component not initialized") }
    }
}

/** A value kept in the measurement prefs. */
class PrefValue<T>(private var value: T) {
    fun get(): T = value
    fun set(newValue: T) { value = newValue }
}

class SessionSettings {
    @JvmField val sessionExpired = AtomicBoolean(false)
    @JvmField val lastActiveTime = AtomicLong(0L)
    @JvmField val sessionId = AtomicLong(0L)
    @JvmField val referrer = PrefValue<String?>(null)
    /**
     * The timeout is fixed at 1800000 ms (30 minutes) after lastActiveTime. With lastActiveTime at
     * 0, a time of 1800001 is expired and 1800000 is not. The SDK follows
     * FirebaseAnalytics.setSessionTimeoutDuration, whose default is the same 30 minutes.
     */
    fun isSessionExpired(timeMillis: Long): Boolean = timeMillis - lastActiveTime.get() > 1800000L
}

class SessionLogChannel {
    fun log(message: String) { Log.v("FA", message) }
    fun logValue(value: Any?, message: String) { Log.v("FA", "$message: $value") }
}

class SessionLogger { @JvmField val verbose = SessionLogChannel() }

class EventSink {
    fun setUserProperty(timeMillis: Long, value: Long, origin: String, name: String) {}
    fun logEvent(params: android.os.Bundle, origin: String, name: String, timeMillis: Long) {}
}

class SessionComponents { fun onSessionExpired() {} }

class SessionController {
    @JvmField val settings = SessionSettings()
    @JvmField val logger = SessionLogger()
    @JvmField val sink = EventSink()
    private val components = SessionComponents()
    fun isEnabled(): Boolean = false
    fun components(): SessionComponents = components

    companion object {
        @JvmStatic fun checkSettings(settings: Any?) { MeasurementRuntime.checkReady(settings) }
        @JvmStatic fun checkLogger(logger: Any?) { MeasurementRuntime.checkReady(logger) }
        @JvmStatic fun checkSink(sink: Any?) { MeasurementRuntime.checkReady(sink) }
    }
}

/** Measurement's consent/session state, one letter each in its stored code. */
enum class SessionState(@JvmField val code: Char) { UNINITIALIZED('-'), POLICY('0'), DENIED('1'), GRANTED('2') }

object SessionStates {
    @JvmStatic fun fromChar(c: Char): SessionState = SessionState.values().firstOrNull { it.code == c } ?: SessionState.UNINITIALIZED
}

class TaskHolder(@JvmField val latch: Any)
