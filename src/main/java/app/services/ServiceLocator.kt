/*
 * Holds one shared set of collaborators and assembles a CaptureService from them. Most fields are
 * built when the locator is constructed. The token provider, session store, prefs, request
 * builder, auth helper and service are built on first request and reused after that. getService
 * wires the eager fields and lazy getters into one service, and every later call returns that same
 * instance.
 */
package app.services

import app.context.ActivityHolder
import kotlinx.coroutines.Dispatchers
import app.capture.CaptureApi
import app.capture.CaptureService
import app.requests.RequestBuilder
import app.tracking.AnalyticsTracker
import app.session.SessionManager
import app.storage.PrefsStore
import app.storage.ThreadPool
import app.events.EventBus
import app.device.DeviceInfo
import app.core2.Dispatcher
import app.launch.OverlayLauncher
import app.launch.ServiceConfig
import app.media.ProfileMediaHelper
import app.network.FormBodyBuilder
import app.config.NetworkConfig

class ServiceLocator {
    companion object {
        /**
         * This class never assigns it, so it stays null until set from outside.
         */
        var instance: ServiceLocator? = null
    }

    /**
     * Public and nullable so it can be preset; getService creates one only while it is still null.
     */
    var authHelper: com.huawei.agconnect.auth.internal.b.d_2? = null

    val executor = ProfileMediaHelper(13)
    val authStore = com.huawei.agconnect.auth.internal.b.d_2(Dispatchers.Main.immediate)
    private var prefs: PrefsStore? = null

    private var service: CaptureService? = null

    var requestBuilder: RequestBuilder? = null
    val networkConfig = NetworkConfig(9)
    val networkClient = com.huawei.agconnect.common.network.d_2(14, false)
    val serviceConfig = ServiceConfig(7, 0.toByte())
    private var tokenProvider: Dispatcher? = null
    val clock = OverlayLauncher()
    val httpConfig = NetworkConfig(11)

    val analytics = AnalyticsTracker()

    private var sessionStore: FormBodyBuilder? = null

    /**
     * This is a separate instance from clock: timer goes to RequestBuilder, and clock goes to
     * CaptureService.
     */
    val timer = OverlayLauncher()

    val eventBus = EventBus()

    val sessionManager = SessionManager()

    val threadPool = ThreadPool(0)

    /** The index of the screen being recorded (app/core/TypedHolder resets it to -1). */
    val counter = app.session.ScreenCounter()

    /**
     * Creates the provider on the first call and returns that instance afterwards; only this
     * method assigns the field.
     */
    fun getTokenProvider(): Dispatcher {
        if (tokenProvider == null)
            tokenProvider = Dispatcher(6)
        return tokenProvider!!
    }

    fun getSessionStore(): FormBodyBuilder {
        if (sessionStore == null)
            sessionStore = FormBodyBuilder(2)
        return sessionStore!!
    }

    fun getPrefs(): PrefsStore {
        if (prefs == null)
            prefs = PrefsStore()
        return prefs!!
    }

    fun getService(): CaptureApi {
        if (service == null) {
            if (requestBuilder == null)
                // RequestBuilder shares the same authStore, executor, timer, eventBus and
                // threadPool instances the locator keeps.
                requestBuilder = RequestBuilder(authStore, executor, timer, eventBus, threadPool)

            val deviceInfo = DeviceInfo.getInstance()
            val store = getSessionStore()

            if (authHelper == null)
                authHelper = com.huawei.agconnect.auth.internal.b.d_2(DeviceInfo.getInstance(), 7)

            // Detects whether the app runs inside a Flutter host
            val hasFlutter =
                    ActivityHolder.isClassAvailable("io.flutter.app.FlutterApplication") ||
                            ActivityHolder.isClassAvailable("io.flutter.embedding.android.FlutterView") ||
                            ActivityHolder.isClassAvailable("io.flutter.embedding.engine.FlutterJNI")

            // Several arguments share a type (two NetworkConfig values, two OverlayLauncher
            // values), so a swapped order would still compile but would pass the wrong instances.
            service = CaptureService(
                eventBus,
                requestBuilder!!,
                clock,
                httpConfig,
                analytics,
                networkConfig,
                serviceConfig,
                networkClient,
                deviceInfo,
                store,
                sessionManager,
                authHelper!!,
                hasFlutter,
                getTokenProvider()
            )
        }
        // Later calls skip the block above, so changes to requestBuilder or authHelper after the
        // first call never reach the existing service.
        return service!!
    }

}
