/*
 * Stand-ins for UXCam SDK internals (SDK not served here) under the minified names the app's file
 * uploader callback uses: a0_2 = the uploader (f = uploading recorded session, b = file, a_3 = context,
 * e = offline file; d reports a failed upload), G_2 = the session manager singleton K and its fetcher
 * c(), Z_2 = the upload request (d = expected status code), W0_2 = the SDK's event log,
 * g1_2 = its tagged logger, a1_2/d1_2/d0_2 = the recording size settings, X0_2 = the settings store.
 */
package app.session4

import java.io.File

class a0_2(@JvmField var b: File, @JvmField var a_3: android.content.Context?) {
    /** An upload task filled in field by field (k3.c_2's offline upload). */
    constructor() : this(File(""), null)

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

    private val repository = jk.j_2(0)
    private val settings = fg.d_2()

    /** The session repository. */
    fun d(): jk.j_2? = repository

    /** The SDK settings. */
    fun p(): fg.d_2 = settings

    /** Hooks run before an offline upload; the SDK's own work there is not known. */
    fun i() {}

    fun h() {}

    companion object {
        @JvmField var K: G_2? = null
    }
}

class Z_2(@JvmField val d: String)

object W0_2 {
    /** Whether a session is being recorded (events then carry their time on the session timeline). */
    @JvmField var b = false

    @JvmStatic fun G(level: Int, message: String) { android.util.Log.println(level, "UXCam", message) }

    @JvmStatic fun H(event: String, params: Map<String, String>) { android.util.Log.d("UXCam", "$event $params") }

    @JvmStatic fun u(message: String, level: Int) { android.util.Log.println(level, "UXCam", message) }

    @JvmStatic fun I(event: String, params: Map<String, String>) { android.util.Log.w("UXCam", "$event $params") }

    @JvmStatic fun w(event: String, params: Map<String, String>) { android.util.Log.w("UXCam", "$event $params") }

    /** Logs message at the given level under the given log category. */
    @JvmStatic fun m(level: Int, category: Int, message: String) { android.util.Log.println(level, "UXCam", message) }

    /** The app keys the SDK was started with (the settings' key first). */
    @JvmField val appKeys = ArrayList<String>()

    @JvmStatic fun e(): List<String> = appKeys
}

object g1_2 {
    /** A logger tagged with tag: its a(message) logs at info level. */
    class Tagged(private val tag: String) {
        fun a(message: String) { android.util.Log.i(tag, message) }
    }

    @JvmStatic fun a(tag: String): Tagged = Tagged(tag)
}

object a1_2 {
    /** Custom event limits: events per session, properties per event, UTF-8 bytes per key or value. */
    @JvmField var y = intArrayOf(100, 20, 255)
    @JvmField var c: String? = null
    /** Folder name of the running session. */
    @JvmField var a: String? = null
    /** Build identifier named in the upload body (the package name when unset). */
    @JvmField var b: String? = null
    /** Id of the running session. */
    @JvmField var I: String? = null
    /** Set when the last session ended unexpectedly. */
    @JvmField var n = false
    @JvmField var p = 0
    @JvmField var f = 1
}

object d1_2 {
    @JvmField var k = 1
}

object d0_2 {
    @JvmField var l = 1
}

open class X0_2 {
    companion object {
        /** When the recorded session started (System.currentTimeMillis), the timeline's zero. */
        @JvmField var n = 0L
    }
}
