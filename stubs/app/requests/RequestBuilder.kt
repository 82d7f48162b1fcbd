/*
 * Stand-in for a UXCam SDK internal (session recording, not served by any registry here) that app/services/ServiceLocator builds under this readable name; UXCam records and uploads nothing here, so only the members its callers use are kept.
 * RequestBuilder: the upload request builder, holding the auth store, executor, timer, session flags and pool.
 */
package app.requests

class RequestBuilder(
    @JvmField val authStore: Any?,
    @JvmField val executor: Any?,
    @JvmField val timer: Any?,
    @JvmField val eventBus: Any?,
    @JvmField val threadPool: Any?,
)
