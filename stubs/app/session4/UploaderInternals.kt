/*
 * Stand-ins for UXCam SDK internals (SDK not served here) under the minified names the app's file
 * uploader callback uses: a0_2 = the uploader (f = uploading recorded session, b = file, a_3 = context,
 * e = offline file; d reports a failed upload), G_2 = the session manager singleton K and its fetcher
 * c(), Z_2 = the upload request (d = expected status code), W0_2 = the SDK's event log,
 * g1_2 = its tagged logger, a1_2/d1_2/d0_2 = the recording size settings, X0_2 = the settings store.
 */
package app.session4

import java.io.File

class a0_2(@JvmField val b: File, @JvmField val a_3: android.content.Context?) {
    @JvmField var f = false
    @JvmField var e = false

    companion object {
        @JvmStatic
        fun d(uploader: a0_2, file: File, message: String?, code: Int) {
            android.util.Log.w("FileUploader", "upload of " + file.name + " failed: " + code + " " + message)
        }
    }
}

class O_2 {
    @JvmField var e = false
    @JvmField var a_3: Any? = null
}

class G_2(private val config: Ii.a, private val state: B0.f0_2) {
    private val fetcher = O_2()

    fun c(): O_2 = fetcher

    companion object {
        @JvmField var K: G_2? = null
    }
}

class Z_2(@JvmField val d: String)

object W0_2 {
    @JvmStatic fun G(level: Int, message: String) { android.util.Log.println(level, "UXCam", message) }

    @JvmStatic fun H(event: String, params: Map<String, String>) { android.util.Log.d("UXCam", "$event $params") }

    @JvmStatic fun u(message: String, level: Int) { android.util.Log.println(level, "UXCam", message) }

    @JvmStatic fun I(event: String, params: Map<String, String>) { android.util.Log.w("UXCam", "$event $params") }
}

object g1_2 {
    @JvmStatic fun a(tag: String): String = tag
}

object a1_2 {
    @JvmField var c: String? = null
    @JvmField var p = 0
    @JvmField var f = 1
}

object d1_2 {
    @JvmField var k = 1
}

object d0_2 {
    @JvmField var l = 1
}

open class X0_2
