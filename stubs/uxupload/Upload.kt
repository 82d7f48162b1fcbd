package uxupload

import java.io.File
import java.io.IOException
import okhttp3.Response
import org.json.JSONObject

/*
 * Stand-ins for UXCam's file-upload internals (SDK not served here; UXCam records and uploads nothing in
 * this build) under the names app/crypto/CryptoTask (kind 7) uses: the upload callback, the file being
 * uploaded, the upload manager singleton with its tracker, and the SDK's event log (logcat).
 */

interface UploadCallback {
    fun onSuccess(json: JSONObject?, firstValue: Long, secondValue: Long)
    fun onFailure(response: Response)
    fun onError(exception: IOException)
}

class UploadFile(@JvmField val file: File, @JvmField val offline: Boolean) {
    @JvmField var failure: String? = null

    /** Records why the upload failed. */
    fun fail(reason: String?) {
        failure = reason
        android.util.Log.w("UXCam", "upload of " + file.name + " failed: " + reason)
    }
}

class UploadTracker {
    /** Re-reads the pending uploads; none are ever pending here. */
    fun refresh() {
    }
}

class UploadManager(@JvmField val repository: uxrepo.UxRepository, @JvmField val provider: common.DefaultProvider) {
    private val tracker = UploadTracker()

    fun uploadTracker(): UploadTracker = tracker

    companion object {
        @JvmStatic var instance: UploadManager? = null
    }
}

object EventLogger {
    @JvmStatic
    fun logEvent(event: String, properties: Map<String, *>) {
        android.util.Log.d("UXCam", "$event $properties")
    }

    @JvmStatic
    fun logStatus(status: String, properties: Map<String, *>) {
        android.util.Log.d("UXCam", "$status $properties")
    }
}
