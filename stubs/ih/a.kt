/*
 * HMS location-lite's request bookkeeping (no registry serves HMS here) under the minified name
 * app/verification/social/MultiUseHelper.kt's network-location role calls after each request: e() is the shared
 * instance, c(request) notes the request. Without HMS there is nothing to note, so it only logs.
 */
package ih

import logging.LocLog

class a private constructor() {
    fun c(request: Any?) = LocLog.info("LocationRequests", "request handled: $request")

    companion object {
        private val instance = a()

        @JvmStatic fun e(): a = instance
    }
}
