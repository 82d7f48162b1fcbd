/*
 * Posts a session cancellation to the given URL. Device details for the session are read as a JSON
 * string stored under its id in private preferences. Five of those fields and the reason are
 * copied into a new JSON body, which is sent by an asynchronous OkHttp call through the Firebase
 * performance wrapper. The outcome goes to a CancellationCallback wrapping the caller's listener.
 * If the stored details are missing or cannot be parsed, the verification store is cleared and an
 * empty object is used instead.
 */
package app.session4

import android.content.Context
import app.listener.RequestListener
import app.network.CancellationCallback
import app.registry.ComponentRegistry
import app.services.ServiceLocator
import app.sink.BodyBuffer
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class SessionCancelReporter(val context: Context) {

    @Throws(JSONException::class)
    fun sendCancellation(sessionId: String, cancelledSessionUrl: String, reason: Int, callback: RequestListener?) {
        val preferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        val details = try {
            // A missing key yields "", and JSONObject("") throws JSONException, which sends
            // control to the fallback branch.
            val serialized = if (preferences == null) "" else preferences.getString(sessionId, null) ?: ""
            JSONObject(serialized)
        } catch (e: JSONException) {
            // The core is created on demand, and any failure while clearing is printed and
            // swallowed so the fallback still returns.
            try {
                if (SdkCore.instance == null) {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    val services = ServiceLocator.instance!!
                    if (ComponentRegistry.instance == null) {
                        ComponentRegistry.instance = ComponentRegistry()
                    }
                    val registry = ComponentRegistry.instance!!
                    SdkCore.instance = SdkCore(services, registry)
                }
                val core = SdkCore.instance!!
                core.verificationStore().clear()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            // With this empty fallback, the first getString below throws JSONException to the
            // caller, so no request is built or sent.
            JSONObject()
        }
        val cancellationData = JSONObject()
        cancellationData.put("reasonForCancellation", reason)
        cancellationData.put("deviceId", details.getString("deviceId"))
        cancellationData.put("platform", details.getString("platform"))
        cancellationData.put("osVersion", details.getString("osVersion"))
        cancellationData.put("sdkVersion", details.getString("sdkVersion"))
        cancellationData.put("sdkVersionNumber", details.getString("sdkVersionNumber"))
        val requestBody = cancellationData.toString().toRequestBody("application/json".toMediaType())
        // Each call builds its own client.
        val client = OkHttpClient.Builder().build()
        val listener = CancellationCallback(callback)
        val request = Request.Builder().apply {
            url(cancelledSessionUrl)
            post(requestBody)
        }.build()
        val buffer = BodyBuffer()
        request.body?.let {
            it.writeTo(buffer)
        }
        // enqueue returns at once, and the response or failure reaches the listener later on
        // OkHttp's thread.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), listener)
    }
}
