/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * A Google Mobile Ads SDK session (TaggedHolder tag 10) and its client, on which zzf registers a session callback. The
 * ads SDK here is a stand-in that loads nothing, so the client keeps the callback and never calls it.
 */
package session

import callback.SessionCallback

class AdSession {
    @JvmField
    val client = AdSessionClient()
}

class AdSessionClient {
    @JvmField
    var callback: SessionCallback? = null

    fun zzf(callback: SessionCallback) {
        this.callback = callback
    }
}
