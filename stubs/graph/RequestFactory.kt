/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. The Facebook SDK's "me" graph request (GraphRequest.newMeRequest) with its parameters,
 * sent asynchronously.
 */
package graph

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest

class ProfileGraphRequest(@JvmField val request: GraphRequest) {
    var parameters: Bundle
        get() = request.parameters
        set(value) { request.parameters = value }
    fun send() { request.executeAsync() }
}

object RequestFactory {
    @JvmStatic fun createProfileRequest(token: AccessToken?, callback: GraphRequest.GraphJSONObjectCallback): ProfileGraphRequest =
        ProfileGraphRequest(GraphRequest.newMeRequest(token, callback))
}

/** GraphRequest's log tag (internal to the Facebook SDK). */
object ProfileRequest { const val TAG = "GraphRequest" }
