/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * CaptureApi / CaptureService: the recording service ServiceLocator.getService() builds once from its parts.
 */
package app.capture

interface CaptureApi

class CaptureService(
    @JvmField val eventBus: Any?,
    @JvmField val requestBuilder: Any?,
    @JvmField val clock: Any?,
    @JvmField val httpConfig: Any?,
    @JvmField val analytics: Any?,
    @JvmField val networkConfig: Any?,
    @JvmField val serviceConfig: Any?,
    @JvmField val networkClient: Any?,
    @JvmField val deviceInfo: Any?,
    @JvmField val sessionStore: Any?,
    @JvmField val sessionManager: Any?,
    @JvmField val authHelper: Any?,
    @JvmField val hasFlutter: Boolean,
    @JvmField val tokenProvider: Any?,
) : CaptureApi
