/*
 * Stand-ins for UXCam SDK internals (SDK not served here) under the minified names the app's multi-role class
 * k3.c_2 (its offline-upload role) uses: w0_2 = the upload offset settings, P1_2 = the session uploader
 * (a = upload with the app key and the old app id), Z0_2 = the video zipper of one recorded .mp4 file
 * (b(c) prepares, c/d write the video and its companion file into the zip; b = the companion file).
 */
package app.session4

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class w0_2

class P1_2(
    @JvmField val context: Context,
    @JvmField val requestBuilder: Any?,
    @JvmField val config: vi.f_2,
    @JvmField val requestHelper: jk.j_2
) {
    fun a(callback: F9.y_2, appKey: String, oldAppId: String?) {
        W0_2.H("uploadSession", mapOf("appKey" to appKey, "oldAppId" to oldAppId.toString()))
    }
}

class Z0_2(@JvmField val c: File) {
    @JvmField var b: File? = null

    fun b(video: File) {
        b = File(video.parentFile, video.nameWithoutExtension + ".usid").takeIf { it.exists() }
    }

    fun c(zip: ZipOutputStream) = put(zip, c)

    fun d(zip: ZipOutputStream) {
        b?.let { put(zip, it) }
    }

    private fun put(zip: ZipOutputStream, file: File) {
        zip.putNextEntry(ZipEntry(file.name))
        FileInputStream(file).use { it.copyTo(zip) }
        zip.closeEntry()
    }
}
