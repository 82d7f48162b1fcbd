/*
 * Wraps one object in a_3 and plays several unrelated roles. Each method casts a_3 to the type its
 * role needs: a player that forwards to B_2 or Dg.b_2, an offline-session uploader working from a
 * Context, a device-info JSON body built by the three-argument constructor, transcoder lookups
 * over an ArrayList<l5.b_2>, element handlers over an e_2, event recorders over a p1, location
 * updates on a z5.f_2, and callbacks that pass results on. The cast happens at each call, so
 * calling a method of the wrong role throws ClassCastException. Offline work runs D or Q into Y,
 * which sorts the session folders and hands each to a0; a0 cleans up files and starts an upload
 * using a second instance of this class as the request body. The handlers b0, e0 and i0 share
 * state through the e_2's fields, and b0 keeps its block stage in extractor.J between calls.
 */
package k3

import z5.a
import z5.d
import z5.e
import z5.a_3
import kb.b
import lb.f
import u8.a
import zk.a
import zk.b
import B0.f0_2
import F9.y_2
import S2.k
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import S2.ParserException_2 as ParserException
import androidx.media3.common.PlaybackException
import com.google.android.gms.common.api.internal.w_2
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.huawei.agconnect.common.api.Logger
import com.uxcam.service.HttpPostService
import java.io.File
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.util.Arrays
import java.util.zip.ZipOutputStream
import jk.j_2
import o2.E_2
import o2.G_2
import o2.K_2
import o2.P_2
import o2.S_2
import o2.x_2
import org.json.JSONException
import org.json.JSONObject
import app.credential.l_2
import retrofit2.HttpException
import app.session4.P1_2
import app.session4.V_2
import app.session4.W0_2
import app.session4.X0_2
import app.session4.Z0_2
import app.session4.a0_2
import app.session4.a1_2
import app.session4.g1_2
import app.session4.p1
import app.session4.w0_2
import x2.B_2
import zk.g_2
import zk.h_2

class c_2 : G_2, wg.b_2<Any?>, w_2, g_2 {

    /**
     * The one wrapped object. Whoever constructs this instance or assigns the field later fixes
     * its type. It is a public JVM field so other code can set it after the no-argument
     * constructor, and it must match the role of any method called afterwards.
     */
    @JvmField
    var a_3: Any? = null

    /**
     * Leaves a_3 null; it has to be assigned before any method that casts it is used.
     */
    constructor()

    constructor(o1: Any?) {
        a_3 = o1
    }

    /**
     * Builds the device and app description stored in a_3 as a JSONObject; a0 makes one of these
     * and reads it back as requestBody for the upload.
     */
    constructor(context: Context, repository: j_2, settings: fg.d_2) {
        settings.d()

        val environment = j_2.i(context)

        val sharedPreferences = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        // Both counters come from the same preferences file and default to 0 when the key is
        // absent.
        val sessionsRecordedOnDevice = sharedPreferences?.getInt("recorded_session_count", 0) ?: 0
        val sharedPreferencesVideo = context.getSharedPreferences("UXCamPreferences", Context.MODE_PRIVATE)
        val videosRecordedOnDevice = sharedPreferencesVideo?.getInt("recorded_video_count", 0) ?: 0

        val deviceId: String = t0.c_2.c(context)
        // The package name is used whenever a1_2.b is null or empty.
        var buildIdentifier: String? = a1_2.b
        if (buildIdentifier == null || buildIdentifier.isEmpty()) {
            buildIdentifier = context.applicationInfo.packageName
        }
        val deviceType: String = if (t0.c_2.l(context)) "Tablet" else "Phone"
        // The first element of the pair returned by Di.b_2.f is cast to String; any other type
        // throws ClassCastException.
        val appVersion: String = Di.b_2.f(context).first as String
        val osVersion: String = Build.VERSION.RELEASE
        val deviceModelName: String = Build.MODEL

        val myMap: Map<String, Any?> =
            mapOf(
                "buildIdentifier" to buildIdentifier,
                "deviceId" to deviceId,
                "osVersion" to osVersion,
                "platform" to "android",
                "deviceType" to deviceType,
                "deviceModelName" to deviceModelName,
                "appVersion" to appVersion,
                "sdkVersion" to "3.6.43",
                "sdkVersionNumber" to "610",
                "sessionsRecordedOnDevice" to sessionsRecordedOnDevice,
                "videosRecordedOnDevice" to videosRecordedOnDevice,
                "environment" to environment.toString()
            )
        // environment is stored as its toString() text, and the counters as Ints.
        a_3 = JSONObject(myMap)
    }

    /**
     * Used by the player-forwarding methods; throws ClassCastException when a_3 holds anything
     * other than a B_2.
     */
    private fun exoPlayer(): B_2 = a_3 as B_2

    // Lazily creates the shared session controller.
    private fun sessionController(): vi.G_2 {
        // Each dependency is created only when its static field is still null, so an Ii.a.s or
        // f0_2.j set earlier is reused when vi.G_2.K is first built.
        if (vi.G_2.K == null) {
            if (Ii.a.s == null) {
                Ii.a.s = Ii.a()
            }
            if (f0_2.j == null) {
                f0_2.j = f0_2()
            }
            vi.G_2.K = vi.G_2(Ii.a.s!!, f0_2.j!!)
        }
        return vi.G_2.K!!
    }

    override fun A(): PlaybackException? = exoPlayer().A()

    /**
     * V0() is called on the player before the field w is read; G, P, X, Z, i and s follow the same
     * call-then-read pattern.
     */
    override fun B(): Long {
        val player = exoPlayer()
        player.V0()
        return player.w
    }

    override fun C(): Long = exoPlayer().C()
    /**
     * F, I, T, U, W, b, d, f, k, p, t and x cast a_3 to Dg.b_2 instead of B_2, so a_3 must satisfy
     * that type as well.
     */
    override fun F(): Boolean = (a_3 as Dg.b_2).F()

    override fun G(): q2.c_2? {
        val player = exoPlayer()
        player.V0()
        return player.F0
    }

    override fun H(): Int = exoPlayer().H()
    override fun I(command: Int): Boolean = (a_3 as Dg.b_2).I(command)
    override fun J(view: SurfaceView?) {
        exoPlayer().J(view)
    }

    override fun K(): Int = exoPlayer().K()
    override fun L(): K_2? = exoPlayer().L()
    /**
     * Reads the field t directly, without the V0() call that the other field reads make.
     */
    override fun N(): Looper? = exoPlayer().t

    override fun P(): Boolean {
        val player = exoPlayer()
        player.V0()
        return player.M
    }

    override fun R(): P_2? = exoPlayer().R()
    override fun S(): Long = exoPlayer().S()
    override fun T() {
        (a_3 as Dg.b_2).T()
    }

    override fun U() {
        (a_3 as Dg.b_2).U()
    }

    override fun V(view: TextureView?) {
        exoPlayer().V(view)
    }

    override fun W() {
        (a_3 as Dg.b_2).W()
    }

    override fun X(): x_2? {
        val player = exoPlayer()
        player.V0()
        return player.t0
    }

    override fun Z(): Long {
        val player = exoPlayer()
        player.V0()
        return player.v
    }

    override fun a() {
        exoPlayer().a()
    }

    /**
     * Cleans one session folder and then uploads it. If the bh.d_2(11) filter matches nothing, the
     * folder is deleted. If HttpPostService.a refuses the folder, nothing is done. Otherwise each
     * matched file is checked in turn. An empty file whose name starts with data drops the whole
     * session and ends the scan. Empty files accepted by l_2.p are deleted, and so is any name
     * containing .aes. Names containing .mp4 are zipped. The upload is built only if the folder
     * still exists afterwards.
     */
    @Throws(ParseException::class, JSONException::class)
    fun a0(sessionFolder: File, appKey: String?) {
        // listFiles returns null when the path is not a directory or cannot be read; that case is
        // handled like an empty listing.
        val listFiles: Array<File>? = sessionFolder.listFiles(bh.d_2(11))
        if (listFiles == null || listFiles.isEmpty()) {
            Di.b_2.a(sessionFolder)
            return
        }
        // A false result means the folder is already being posted, as the log text says, so the
        // folder is left untouched.
        if (!HttpPostService.a(sessionFolder)) {
            W0_2.m(3, 5, "Sending offline data File is already being posted :: $sessionFolder")
            return
        }

        for (scannedFile: File in listFiles) {
            if (scannedFile.length() == 0L && scannedFile.name.startsWith("data")) {
                // An empty data file means the session ended unexpectedly; the whole session is dropped.
                Di.b_2.a(scannedFile.parentFile)
                // After the parent folder is deleted, this branch logs the event, calls into the
                // session controller, sets a1_2.n, passes a1_2.I with 3 to fk.i(context).b and
                // breaks, so later files in the listing are not examined.
                val hashMap = HashMap<String, String>()
                // With ignoreCase false the placeholder is replaced literally, giving "[
                // Unexpected Session End, TECH_FAULT ]".
                val eventName =
                    "[ #event# ]".replace(
                        "#event#",
                        "Unexpected Session End, TECH_FAULT",
                        false
                    )
                hashMap["site_of_error"] = "SendOfflineData::deleteSessionIfUnexpectedlyClosed"
                hashMap["directory"] = scannedFile.parentFile.name
                // Float.toString prints values of 10^7 and above in E notation, so the stored text
                // looks like 1.234567E12 rather than a whole number of milliseconds.
                hashMap["event_happened"] = System.currentTimeMillis().toFloat().toString() + ""
                W0_2.I(eventName, hashMap)
                sessionController().d()
                a1_2.n = true
                val sessionId = a1_2.I
                val context = Di.b_2.j()
                fk.i(context).b(sessionId, 3)
                break
            }
            // This if stands apart from the one above, which breaks when it matches. A file
            // reaching here is tested against three cases in order: an empty file with an l_2.p
            // name, .aes in the name, then .mp4 in the name.
            if (scannedFile.length() == 0L && l_2.p(scannedFile.name)) {
                Di.b_2.a(scannedFile)
                val hashMap = HashMap<String, String>()
                val eventName =
                    "[ #event# ]".replace(
                        "#event#",
                        "Unexpected File found",
                        false
                    )
                hashMap["site_of_error"] = "SendOfflineData::deleteSessionIfUnexpectedlyClosed"
                hashMap["desc"] = "video file is empty"
                hashMap["directory"] = scannedFile.path
                hashMap["event_happened"] = System.currentTimeMillis().toFloat().toString() + ""
                W0_2.w(eventName, hashMap)
            } else if (scannedFile.name.contains(".aes")) {
                Di.b_2.a(scannedFile)
                val hashMap = HashMap<String, String>()
                val eventName =
                    "[ #event# ]".replace("#event#", "Unexpected File found", false)
                hashMap["site_of_error"] = "SendOfflineData::deleteSessionIfUnexpectedlyClosed"
                hashMap["desc"] = "delete .aes file"
                hashMap["directory"] = scannedFile.path
                hashMap["event_happened"] = System.currentTimeMillis().toFloat().toString() + ""
                W0_2.w(eventName, hashMap)
            } else if (scannedFile.name.contains(".mp4")) {
                var isZipped = false
                try {
                    // The zipper's b(c), c(zip) and d(zip) run in that order on the open stream.
                    // The nested use blocks close the ZipOutputStream and then the
                    // FileOutputStream, even when a step throws.
                    val videoZipper = Z0_2(scannedFile)
                    val zipFile = File(scannedFile.parentFile, "video.zip")
                    FileOutputStream(zipFile).use { fileOutputStream ->
                        ZipOutputStream(fileOutputStream).use { zipOutputStream ->
                            videoZipper.b(videoZipper.c)
                            videoZipper.c(zipOutputStream)
                            videoZipper.d(zipOutputStream)
                        }
                    }
                    // The video and videoZipper.b are deleted only after both streams have closed
                    // without error. isZipped is set last, so any failure before this point leaves
                    // it false.
                    Di.b_2.a(scannedFile)
                    Di.b_2.a(videoZipper.b)
                    isZipped = true
                } catch (e: Exception) {
                } catch (error: OutOfMemoryError) {
                }

                // Only reported when the video could not be zipped.
                if (!isZipped) {
                    val hashMap = HashMap<String, String>()
                    val eventName =
                        "[ #event# ]".replace(
                            "#event#",
                            "Unexpected File found",
                            false
                        )
                    hashMap["site_of_error"] = "SendOfflineData::deleteSessionIfUnexpectedlyClosed"
                    hashMap["desc"] = "re-encrypt video file"
                    hashMap["directory"] = scannedFile.path
                    hashMap["event_happened"] = System.currentTimeMillis().toFloat().toString() + ""
                    W0_2.w(eventName, hashMap)
                }
            }
        }

        // Once the file loop has finished, the upload task gets e = true, the Context and this
        // folder; the upload itself runs only if the folder still exists.
        val uploadTask = a0_2()
        uploadTask.e = true
        // In this role a_3 must hold a Context, or the cast throws ClassCastException.
        val context = a_3 as Context
        uploadTask.a_3 = context
        uploadTask.b = sessionFolder
        if (sessionFolder.exists()) {
            val settings = sessionController().p()
            val repository = sessionController().d()
            val requestHelper = j_2(23)
            // The second instance is built with the three-argument constructor, so its a_3 is the
            // device-info JSONObject read below as requestBody. repository!! throws
            // NullPointerException if sessionController().d() returned null.
            val requestBuilder = c_2(context, repository!!, settings)
            val offset = w0_2()
            val uploadConfig = vi.f_2(offset)
            val uploader = P1_2(context, requestBuilder, uploadConfig, requestHelper)
            val videoFilter = id.a(24)
            val requestBody = requestBuilder.a_3 as JSONObject
            sessionController().i()
            sessionController().h()
            sessionController().i()
            // The callback carries the context, the request builder, the upload task and the video
            // filter, and is handed to uploader.a below.
            val callback = y_2()
            callback.a_3 = context
            callback.b = requestBuilder
            callback.c = uploadTask
            callback.d = videoFilter
            // A filter built from videoFilter selects the video files. A null listing is treated
            // the same as no files.
            val videoFiles: Array<File>? = uploadTask.b.listFiles(bh.d_2(videoFilter))
            val oldAppId: String?
            if (videoFiles != null && videoFiles.isNotEmpty()) {
                val videoName = videoFiles[0].name
                // The old app id is the first video's name up to its first dot, e.g. abc123.mp4
                // gives abc123. dropLastWhile trims only trailing empty parts, so element 0 is
                // unchanged.
                oldAppId = videoName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                // Each file is appended as " | " followed by its path, so two files give " |
                // /p/a.mp4 | /p/b.mp4".
                val fileNames = StringBuilder()
                for (videoFile in videoFiles) {
                    fileNames.append(" | ")
                    fileNames.append(videoFile)
                }
                val hashMap = HashMap<String, String>()
                hashMap["data_size"] = "" + videoFiles.size
                hashMap["files"] = "" + fileNames
                W0_2.H("getOldAppId", hashMap)
            } else {
                oldAppId = null
            }
            // appKey must be non-null here, or !! throws NullPointerException. oldAppId is null
            // when no video file matched.
            uploader.a(callback, appKey!!, oldAppId)
        }
    }

    /**
     * In this role o1 is an x7.c_2 client, o3 a TaskCompletionSource, and a_3 the TelemetryData to
     * send. setResult throws IllegalStateException if the task has already been completed.
     */
    override fun accept(o1: Any, o3: Any) {
        val client = o1 as x7.c_2
        val source = o3 as TaskCompletionSource<Any?>
        val service: zaa = client.getService() as x7.a
        // The telemetry is written into the parcel and sent with code 1, and the task completes
        // with null straight after.
        // zai.zae does exactly this (zaa() and zad() are protected in zaa).
        (service as x7.a).zae(a_3 as TelemetryData)
        source.setResult(null)
    }

    override fun b() {
        (a_3 as Dg.b_2).b()
    }

    override fun c(parameters: o2.B_2?) {
        exoPlayer().c(parameters)
    }

    override fun d(positionMs: Long) {
        (a_3 as Dg.b_2).d(positionMs)
    }

    override fun e(): Int = exoPlayer().e()
    override fun f() {
        (a_3 as Dg.b_2).f()
    }

    override fun g(repeatMode: Int) {
        exoPlayer().g(repeatMode)
    }

    override fun h(): o2.B_2? = exoPlayer().h()

    override fun i(): Int {
        val player = exoPlayer()
        player.V0()
        return player.L
    }

    override fun j(): Boolean = exoPlayer().j()
    /**
     * The arguments reach o0 reordered as (position, index, false).
     */
    override fun k(index: Int, position: Long) {
        (a_3 as Dg.b_2).o0(position, index, false)
    }

    /**
     * When response.a.b() is true, the body response.b goes to h_2.c. Otherwise a Retrofit
     * HttpException built from the response goes to h_2.e. Both calls act on the continuation held
     * in a_3.
     */
    override fun l(call: zk.d_2, response: zk.P_2) {
        val continuation = a_3 as zk.i
        if (response.a.b()) {
            h_2.c(continuation, response.b)
        } else {
            h_2.e(continuation, HttpException(response))
        }
    }

    override fun m(parameters: P_2?) {
        exoPlayer().m(parameters)
    }

    override fun n(): Boolean = exoPlayer().n()
    override fun o(z: Boolean) {
        exoPlayer().o(z)
    }

    /**
     * a_3 holds an app.core2.TaskHolder whose tertiary is the uploaded file and whose quaternary
     * is a wg.f_2. On success the file is deleted and b(null) is called on the quaternary. On
     * failure a receives e_.g().
     */
    override fun onComplete(e_: wg.e_2<Any?>) {
        Logger.i("UploadFile", "upload finished")
        val isSuccessful = e_.j()
        val request = a_3 as app.core2.TaskHolder
        if (isSuccessful) {
            Logger.i("UploadFile", "upload success")
            // A null tertiary skips the delete, but success is still reported. A failed delete is
            // only logged and does not turn the result into a failure.
            val d = request.tertiary as File?
            if (d != null) {
                if (!d.delete()) {
                    Logger.e("UploadFile", "delete file failed")
                }
            }
            (request.quaternary as wg.f_2<Any?>).b(null)
        } else {
            Logger.e("UploadFile", "upload failed")
            (request.quaternary as wg.f_2<Any?>).a(e_.g())
        }
    }

    override fun p(): Long = (a_3 as Dg.b_2).p()
    override fun q(): Int = exoPlayer().q()
    override fun r(view: TextureView?) {
        exoPlayer().r(view)
    }

    override fun release() {
        exoPlayer().release()
    }

    override fun s(): o2.V_2? {
        val player = exoPlayer()
        player.V0()
        return player.J0
    }

    override fun t() {
        (a_3 as Dg.b_2).t()
    }

    /**
     * The throwable, which may be null, is passed to h_2.d together with the continuation held in
     * a_3.
     */
    override fun u(call: zk.d_2?, e: Throwable?) {
        h_2.d(a_3 as zk.i, e)
    }

    /**
     * The listener is wrapped in an o2.m_2 together with this object before it reaches the
     * player's n.d, so calls back to the listener refer to this wrapper.
     */
    override fun v(listener: E_2?) {
        val forwardingListener = o2.m_2(this, listener)
        exoPlayer().n.d(forwardingListener)
    }

    override fun w(view: SurfaceView?) {
        exoPlayer().w(view)
    }

    override fun x() {
        (a_3 as Dg.b_2).x()
    }

    /**
     * Wraps the listener the same way as v, but hands it to the player's z.
     */
    override fun z(listener: E_2?) {
        val forwardingListener = o2.m_2(this, listener)
        exoPlayer().z(forwardingListener)
    }

    /**
     * Lists the output classes reachable from sourceClass. If sourceClass already is a
     * targetClass, the result is just [targetClass]. Otherwise every registered l5.b_2 whose a
     * accepts sourceClass and whose b is a targetClass adds its b. Example: registrations
     * Bitmap→BitmapDrawable and Bitmap→ByteArray with target Drawable give [BitmapDrawable]. With
     * no match the list is empty. Calls are synchronized on this instance.
     */
    @Synchronized
    fun d0(sourceClass: Class<*>, targetClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        if (targetClass.isAssignableFrom(sourceClass)) {
            result.add(targetClass)
            return result
        }
        // Results follow registration order in a_3, and the contains check adds an output only
        // once even when several transcoders share it.
        for (transcoder in a_3 as ArrayList<l5.b_2>) {
            if (transcoder.a.isAssignableFrom(sourceClass)
                && targetClass.isAssignableFrom(transcoder.b)
                && !result.contains(transcoder.b)
            ) {
                result.add(transcoder.b)
            }
        }
        return result
    }

    /**
     * Returns the c of the first registered transcoder whose input accepts dataClass and whose
     * output is a resourceClass, so registration order decides ties. If dataClass already is a
     * resourceClass, l5.c_2.b is returned without looking at the list. With no match,
     * IllegalArgumentException is thrown.
     */
    @Synchronized
    fun c0(dataClass: Class<*>, resourceClass: Class<*>): l5.a {
        if (resourceClass.isAssignableFrom(dataClass)) {
            return l5.c_2.b
        }
        for (transcoder in a_3 as ArrayList<l5.b_2>) {
            if (transcoder.a.isAssignableFrom(dataClass)
                && resourceClass.isAssignableFrom(transcoder.b)
            ) {
                return transcoder.c
            }
        }
        throw IllegalArgumentException(
            "No transcoder registered to transcode from $dataClass to $resourceClass"
        )
    }

    /**
     * Scans the offline session folders; either deletes their data or uploads them.
     */
    fun Y(deleteOnly: Boolean, clearSession: Boolean) {
        try {
            // listFiles returns null when the root from l_2.k(true) is not a readable directory;
            // that case is logged and ends the scan.
            val path = l_2.k(true)
            val sessionFolders: Array<File>? = File(path).listFiles()
            if (sessionFolders == null) {
                val hashMap = HashMap<String, String>()
                val eventName = "[ #event# ]".replace("#event#", "Process offline files on session", false)
                hashMap["site_of_error"] = "SendOfflineData::ProcessFilesInSDCard()"
                hashMap["reason"] = "Folder is empty"
                W0_2.H(eventName, hashMap)
                return
            }
            // The comparator from M0.f_2(20) fixes the order in which folders are handled.
            Arrays.sort(sessionFolders, M0.f_2(20))
            val hashMap = HashMap<String, String>()
            val eventName = "[ #event# ]".replace("#event#", "Processing Previous Session", false)
            hashMap["site_of_error"] = "SendOfflineData::ProcessFilesInSDCard()"
            // The reported count is one less than the folders found, e.g. 4 folders give 3.
            hashMap["sessionCount"] = "" + (sessionFolders.size - 1)
            W0_2.H(eventName, hashMap)
            W0_2.m(4, 3, "Session await upload remained: " + (sessionFolders.size - 1))
            outer@ for (sessionFolder: File in sessionFolders) {
                // The folder of the running session is skipped.
                if (sessionFolder.name == a1_2.a) continue

                // A null listing skips this entry. An empty listing leads to the folder being
                // deleted in the branch below.
                val sessionFiles: Array<File> = sessionFolder.listFiles() ?: continue

                // Branch order matters. Empty folders are deleted in both modes, and deleteOnly
                // never uploads. An upload happens only when di.d_2.d(context) is true; otherwise
                // the folder is kept for a later run.
                when {
                    sessionFiles.isEmpty() -> sessionFolder.delete()
                    deleteOnly -> {
                        if (sessionFolder.isDirectory) {
                            // If any file name contains data, every file whose name contains data
                            // or video is deleted. The session id may then be reported, and
                            // continue@outer moves on without deleting the folder itself. A folder
                            // without such a file falls through to Di.b_2.a(sessionFolder).
                            for (sessionFile: File in sessionFolder.listFiles()!!) {
                                if (sessionFile.name.contains("data")) {
                                    if (sessionFolder.isDirectory) {
                                        for (sessionFile1: File in sessionFolder.listFiles()!!) {
                                            if (sessionFile1.name.contains("data") ||
                                                sessionFile1.name.contains(
                                                    "video"
                                                )
                                            ) {
                                                sessionFile1.delete()
                                            }
                                        }
                                    }
                                    if (clearSession) {
                                        try {
                                            var sessionIdFile = ""
                                            for (candidate: File in sessionFolder.listFiles()!!) {
                                                if (candidate.name.endsWith(".usid")) {
                                                    sessionIdFile = candidate.name
                                                    break
                                                }
                                            }
                                            // The id is the .usid file's name before the suffix,
                                            // e.g. 1a2b.usid gives 1a2b. When no .usid file
                                            // exists, nothing is reported.
                                            val sessionId = sessionIdFile.split(Regex(".usid"))[0]
                                            if (sessionId.isNotEmpty()) {
                                                sessionController().d()
                                                val context = Di.b_2.j()
                                                // The id is passed with 1 here, while a0 passes 3
                                                // for sessions that ended unexpectedly.
                                                fk.i(context).b(sessionId, 1)
                                            }
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                    continue@outer
                                }
                            }
                        }
                        Di.b_2.a(sessionFolder)
                    }
                    di.d_2.d(a_3 as Context) -> {
                        val settings = sessionController().p()
                        val sessionName = sessionFolder.name
                        // The key defaults to settings.d().b. A key from W0_2.e() wins when the
                        // folder name ends with that key's String.hashCode() written as decimal
                        // text, e.g. a hashCode of -123 matches a name ending in -123. The first
                        // match is used.
                        var chosen: String = settings.d().b
                        val appKeys = W0_2.e()
                        for (item in appKeys) {
                            val appKeyCandidate = item as String
                            if (sessionName.endsWith(appKeyCandidate.hashCode().toString())) {
                                chosen = appKeyCandidate
                                break
                            }
                        }
                        a0(sessionFolder, chosen)
                    }
                }
            }
        } catch (e: Exception) {
            W0_2.u("Session upload failed with reason: $e", 3)
            val hashMap = HashMap<String, String>()
            val eventName = "[ #event# ]".replace("#event#", "Exception", false)
            s2.g_2.B(hashMap, "site_of_error", "SendOfflineData::ProcessFilesInSDCard()", e, "reason")
            W0_2.I(eventName, hashMap)
        }
    }

    /**
     * Deletes the data of the offline sessions.
     */
    fun Q(clearSession: Boolean) {
        try {
            // deleteOnly is true, so no folder is uploaded; clearSession decides whether the
            // session ids found are reported.
            Y(true, clearSession)
        } catch (e: Exception) {
            val hashMap = HashMap<String, String>()
            val eventName = "[ #event# ]".replace("#event#", "Exception", false)
            s2.g_2.B(hashMap, "site_of_error", "SendOfflineData::deleteOfflineData()", e, "reason")
            W0_2.I(eventName, hashMap)
        }
    }

    /**
     * Scans the offline session folders and uploads them.
     */
    fun D() {
        try {
            // Both flags are false: empty folders are still deleted, and other folders are
            // uploaded when di.d_2.d allows it.
            Y(false, false)
        } catch (e: Exception) {
            W0_2.u("Session upload failed with reason: $e", 3)
            val hashMap = HashMap<String, String>()
            val eventName = "[ #event# ]".replace("#event#", "Exception", false)
            s2.g_2.B(hashMap, "site_of_error", "SendOfflineData::uploadOfflineData()", e, "reason")
            W0_2.I(eventName, hashMap)
        }
    }

    /**
     * Records a click event on the p1 held in a_3. For rageTap, the screen is taken from
     * map["activity"]; for any other event it comes from detector.b(). The V_2 is marked e = true
     * and appended to detector.c.
     */
    fun M(event: String?, value: Float, map: HashMap<String, Any?>?) {
        g1_2.a("rageClickDetector")
        val detector = a_3 as p1
        // map!! throws NullPointerException only for rageTap with a null map. A missing activity
        // gives null, and a non-String one throws ClassCastException.
        val screen: String? = if ("rageTap" == event) map!!["activity"] as String? else detector.b()
        val clickEvent = V_2(event, value, screen, map)
        clickEvent.e = true
        detector.c.add(clickEvent)
    }

    /**
     * Fills jsonObject with one event and appends it to controller.e. A null name returns before
     * anything is written. The limits come from a1_2.y: index 0 caps the size of controller.b,
     * index 1 the property count, and index 2 the UTF-8 byte length of each key and value.
     */
    fun O(string: String?, map: Map<*, *>?, jsonObject: JSONObject) {
        val controller = a_3 as p1
        if (string == null) {
            return
        }
        try {
            val jsonEventProperties = JSONObject()
            val limits = a1_2.y
            var propertyIndex = 0
            val eventLimit = limits[0]
            val eventPropertyLimit = limits[1]
            val eventChars = limits[2]

            // Properties are attached only while controller.b holds fewer than eventLimit entries
            // and the name is at most 255 UTF-8 bytes. Otherwise the event is still stored, with
            // empty properties.
            if (controller.b.size < eventLimit && y(string) <= 255) {
                if (map != null && map.size <= eventPropertyLimit) {
                    for ((key0, value1) in map) {
                        // Properties beyond the limit or with too long keys or values are dropped.
                        if (propertyIndex < eventPropertyLimit &&
                            y(key0.toString()) <= eventChars &&
                            y(value1.toString()) <= eventChars
                        ) {
                            // Keys and values are stored as toString() text, so a null value
                            // becomes "null". Example: with a 100-byte limit, a 120-byte value
                            // drops only that property.
                            jsonEventProperties.put(key0.toString(), value1.toString())
                        }
                        propertyIndex++
                    }
                } else if (map != null) {
                    // A map with more entries than the limit keeps none of its properties. A
                    // single overload entry carries the warning instead, e.g. 30 properties with
                    // limit 20 give "Too many properties in this event: 30. Limit is 20."
                    val warnText = "Too many properties in this event: " + map.size + ". " +
                            "Limit is $eventPropertyLimit."
                    jsonEventProperties.put("_UXCam_Overload", warnText)
                    g1_2.a("UXCam").a(warnText)
                }
            }

            // An empty name is left out, but the event is still stored.
            if (string.isNotEmpty()) {
                jsonObject.put("name", string)
            }
            jsonObject.put("properties", jsonEventProperties)
            jsonObject.put("screen", controller.b())
            jsonObject.put("timeStamp", System.currentTimeMillis())
            // The timeline comes from Di.b_2.l(X0_2.n) while W0_2.b is set, and is 0 otherwise.
            val timeline: Float = if (W0_2.b) Di.b_2.l(X0_2.n) else 0.0f
            jsonObject.put("timeline", timeline.toDouble())
            // The caller's own JSONObject is appended, not a copy, so later changes by the caller
            // show up in controller.e.
            controller.e.put(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Handles one binary element for the e_2 held in a_3. For ids 161 and 163 a block is read in
     * stages kept in extractor.J: at 0 a leading varint selects the track, at 1 the header and
     * lace sizes are read, and at 2 the samples are read. Other ids read or skip contentSize bytes
     * into the current track or extractor fields. An unknown id throws ParserException.
     */
    @Throws(ParserException::class)
    fun b0(id: Int, contentSize: Int, input: k) {
        val extractor = a_3 as e_2
        val tracks = extractor.c
        if (id == 161 || id == 163) {
            val scratch = extractor.i
            if (extractor.J == 0) {
                val varintReader = extractor.b
                // The varint result becomes P, the key looked up in tracks. varintReader.c is
                // saved in Q and subtracted from contentSize wherever the remaining payload size
                // is computed.
                extractor.P = varintReader.c(input, false, true, 8).toInt()
                extractor.Q = varintReader.c
                extractor.L = -9223372036854775807L
                extractor.J = 1
                // scratch.C(0) is called before the header bytes are read into scratch.
                scratch.C(0)
            }
            val track = tracks.get(extractor.P) as d_2?
            if (track == null) {
                input.r(contentSize - extractor.Q)
                extractor.J = 0
                return
            }
            // track.Z must be set; !! throws NullPointerException otherwise.
            track.Z!!

            if (extractor.J == 1) {
                extractor.k(input, 3)
                // Bits 1 and 2 of header byte 2 give the lacing type, e.g. 0x02 gives 1, 0x04
                // gives 2 and 0x06 gives 3.
                val lacing = (scratch.a[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    extractor.N = 1
                    val current: IntArray? = extractor.O
                    // The sizes array is reused when it is large enough; otherwise a new one is
                    // made, at least double the old length.
                    val sizes = if (current == null) {
                        IntArray(1)
                    } else if (current.size < 1) {
                        IntArray(Math.max(current.size * 2, 1))
                    } else {
                        current
                    }
                    extractor.O = sizes
                    // Without lacing there is one sample that fills the payload after the Q bytes
                    // and 3 header bytes, e.g. contentSize 100 with Q 1 gives 96.
                    sizes[0] = contentSize - extractor.Q - 3
                } else {
                    extractor.k(input, 4)
                    // Header byte 3 holds the sample count minus one, so 0x02 means 3 samples.
                    val sampleCount = (scratch.a[3].toInt() and 0xff) + 1
                    extractor.N = sampleCount
                    val current: IntArray? = extractor.O
                    val sizes = if (current == null) {
                        IntArray(sampleCount)
                    } else if (current.size < sampleCount) {
                        IntArray(Math.max(current.size * 2, sampleCount))
                    } else {
                        current
                    }
                    extractor.O = sizes
                    if (lacing == 2) {
                        // Fixed-size lacing.
                        val size = contentSize - extractor.Q - 4
                        val count = extractor.N
                        // Every entry gets the integer quotient, e.g. contentSize 101, Q 1 and N 4
                        // leave 96 bytes, so each entry is 24.
                        Arrays.fill(sizes, 0, count, size / count)
                    } else if (lacing == 1) {
                        // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                        var sampleIndex = 0
                        var totalSamplesSize = 0
                        var headerSize = 4
                        // Every size except the last is read here, e.g. bytes 255, 255, 10 give
                        // 520 and move headerSize forward by 3.
                        while (sampleIndex < extractor.N - 1) {
                            extractor.O[sampleIndex] = 0
                            while (true) {
                                val nextHeaderSize = headerSize + 1
                                extractor.k(input, nextHeaderSize)
                                val byteValue = scratch.a[headerSize].toInt() and 0xff
                                extractor.O[sampleIndex] += byteValue
                                val sampleSize = extractor.O[sampleIndex]
                                headerSize = nextHeaderSize
                                if (byteValue != 255) {
                                    totalSamplesSize += sampleSize
                                    sampleIndex++
                                    break
                                }
                            }
                        }
                        // The last sample takes what remains after the Q bytes, the header bytes
                        // read and the earlier sizes, e.g. contentSize 600, Q 1, headerSize 7 and
                        // earlier sizes totalling 520 leave 72.
                        extractor.O[extractor.N - 1] = contentSize - extractor.Q - headerSize - totalSamplesSize
                    } else {
                        if (lacing != 3) {
                            throw ParserException.a(null, "Unexpected lacing value: $lacing")
                        }
                        // EBML lacing: sizes after the first are signed varint differences.
                        var sampleIndex = 0
                        var totalSamplesSize = 0
                        var headerSize = 4
                        while (sampleIndex < extractor.N - 1) {
                            extractor.O[sampleIndex] = 0
                            var readPosition = headerSize + 1
                            extractor.k(input, readPosition)
                            // A zero byte has no marker bit, so the varint length cannot be found.
                            if (scratch.a[headerSize].toInt() == 0) {
                                throw ParserException.a(null, "No valid varint length mask found")
                            }
                            var nextHeaderSize = readPosition
                            var readValue = 0L
                            // The first set bit from the top gives the varint length, numBits + 1.
                            // The value is that byte without the marker bit, followed by numBits
                            // more bytes. Example: 0x81 gives length 1 and value 1; 0x40 0x05
                            // gives length 2 and value 5.
                            for (numBits in 0 until 8) {
                                val mask = 1 shl (7 - numBits)
                                if ((scratch.a[headerSize].toInt() and mask) == 0) {
                                    continue
                                }
                                nextHeaderSize = readPosition + numBits
                                extractor.k(input, nextHeaderSize)
                                readValue = (scratch.a[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                while (readPosition < nextHeaderSize) {
                                    readValue = (readValue shl 8) or (scratch.a[readPosition].toInt() and 0xff).toLong()
                                    readPosition++
                                }
                                if (sampleIndex > 0) {
                                    // Sizes after the first are signed. Subtracting 2^(7n+6) − 1
                                    // for an n+1 byte varint centres the range, e.g. a one-byte
                                    // raw value of 70 becomes 70 − 63 = 7.
                                    readValue -= (1L shl (numBits * 7 + 6)) - 1L
                                }
                                break
                            }
                            if (readValue < -2147483648L || readValue > 2147483647L) {
                                throw ParserException.a(null, "EBML lacing sample size out of range.")
                            }
                            var sampleSize = readValue.toInt()
                            val laceSizes = extractor.O
                            if (sampleIndex != 0) {
                                // Each difference is added to the previous size, e.g. 500 followed
                                // by differences +7 and −20 gives 500, 507, 487.
                                sampleSize += laceSizes[sampleIndex - 1]
                            }
                            laceSizes[sampleIndex] = sampleSize
                            totalSamplesSize += sampleSize
                            sampleIndex++
                            headerSize = nextHeaderSize
                        }
                        // The last size is derived from the remaining bytes, as in the Xiph case.
                        extractor.O[extractor.N - 1] = contentSize - extractor.Q - headerSize - totalSamplesSize
                    }
                }

                val a1 = scratch.a
                // The timecode is byte 0 high and byte 1 low. Byte 0 is taken signed, so 0xFF 0xFE
                // gives −2 rather than 65534.
                val timecode = (a1[1].toInt() and 0xff) or (a1[0].toInt() shl 8)
                val clusterTimecodeUs = extractor.E
                // K is the block time: the cluster time E plus the timecode converted by
                // extractor.m.
                extractor.K = extractor.m(timecode.toLong()) + clusterTimecodeUs
                // R is 1 when track.e is 2, or for id 163 when the top bit of header byte 2 is
                // set; otherwise it is 0.
                extractor.R =
                    if (track.e == 2 || (id == 163 && (scratch.a[2].toInt() and 0x80) == 128)) 1 else 0
                // J = 2 and M = 0 mark the header as done, so the sample loop starts at the first
                // sample.
                extractor.J = 2
                extractor.M = 0
            }

            if (id == 163) {
                // Each sample is read by extractor.n and passed to extractor.f with the time K + M
                // * track.f / 1000, e.g. K 1000, f 20000 and M 2 give 1040. After the last sample,
                // J returns to 0.
                while (extractor.M < extractor.N) {
                    val size: Int = extractor.n(input, track, extractor.O[extractor.M], false)
                    extractor.f(
                        track,
                        extractor.K + extractor.M * track.f / 1000,
                        extractor.R,
                        size,
                        0
                    )
                    extractor.M++
                }
                extractor.J = 0
                return
            }
            // For id 161 the samples are read with true as the last argument, and each O entry is
            // replaced by n's result. J stays at 2 and f is not called here.
            while (extractor.M < extractor.N) {
                val sizes = extractor.O
                sizes[extractor.M] = extractor.n(input, track, sizes[extractor.M], true)
                extractor.M++
            }
            return
        }
        when (id) {
            165 -> {
                // The content is used only while a block is in progress (J == 2). For a V_VP9
                // track with S == 4 it is read into extractor.p after C(contentSize); otherwise it
                // is skipped. When J is not 2, nothing is read.
                if (extractor.J == 2) {
                    val trackInfo = tracks.get(extractor.P) as d_2?
                    if (extractor.S == 4 && "V_VP9" == trackInfo!!.c) {
                        val supplementalData = extractor.p
                        supplementalData.C(contentSize)
                        input.d(supplementalData.a, 0, contentSize, false)
                        return
                    }
                    input.r(contentSize)
                }
            }

            16877 -> {
                extractor.e(id)
                val currentTrack = extractor.x
                val codecTag = currentTrack.h
                // Only the two codec tags shown keep their bytes in P; for any other tag the
                // content is skipped.
                if (codecTag != 1685485123 && codecTag != 1685480259) {
                    input.r(contentSize)
                    return
                }
                val data = ByteArray(contentSize)
                currentTrack.P = data
                input.d(data, 0, contentSize, false)
            }

            16981 -> {
                extractor.e(id)
                val data = ByteArray(contentSize)
                extractor.x.j = data
                input.d(data, 0, contentSize, false)
            }

            18402 -> {
                val keyId = ByteArray(contentSize)
                input.d(keyId, 0, contentSize, false)
                extractor.e(id)
                // The key id is read before extractor.e(id) and stored in a new S2.G_2 built with
                // 1 and two zeros.
                extractor.x.k = S2.G_2(1, keyId, 0, 0)
            }

            21419 -> {
                val seekEntryIdBytes = extractor.k
                // The value is right-aligned in 4 zeroed bytes, e.g. contentSize 2 with bytes 0x12
                // 0x34 gives 0x00001234. F(0) is called before v() reads it.
                Arrays.fill(seekEntryIdBytes.a, 0.toByte())
                input.d(seekEntryIdBytes.a, 4 - contentSize, contentSize, false)
                seekEntryIdBytes.F(0)
                extractor.z = seekEntryIdBytes.v().toInt()
            }

            25506 -> {
                extractor.e(id)
                val data = ByteArray(contentSize)
                extractor.x.l = data
                input.d(data, 0, contentSize, false)
            }

            30322 -> {
                extractor.e(id)
                val data = ByteArray(contentSize)
                extractor.x.x = data
                input.d(data, 0, contentSize, false)
            }

            else -> throw ParserException.a(null, "Unexpected id: $id")
        }
    }

    /**
     * Handles an integer element for the e_2 held in a_3. Some ids only check the value and throw
     * ParserException when it is not supported. Others store it on extractor, or on the current
     * track extractor.x after extractor.e(id). Ids not listed are ignored.
     */
    @Throws(ParserException::class)
    fun e0(id: Int, value: Long) {
        val extractor = a_3 as e_2
        when (id) {
            20529 -> if (value != 0L) {
                throw ParserException.a(null, "ContentEncodingOrder $value not supported")
            }
            20530 -> if (value != 1L) {
                throw ParserException.a(null, "ContentEncodingScope $value not supported")
            }
            131 -> {
                extractor.e(id)
                extractor.x.e = value.toInt()
            }
            136 -> {
                extractor.e(id)
                extractor.x.X = value == 1L
            }
            // Time values pass through extractor.m before being stored in L and E, or added to F.
            155 -> extractor.L = extractor.m(value)
            159 -> {
                extractor.e(id)
                extractor.x.Q = value.toInt()
            }
            176 -> {
                extractor.e(id)
                extractor.x.n = value.toInt()
            }
            179 -> {
                extractor.a(id)
                extractor.F.a(extractor.m(value))
            }
            186 -> {
                extractor.e(id)
                extractor.x.o = value.toInt()
            }
            215 -> {
                extractor.e(id)
                extractor.x.d = value.toInt()
            }
            231 -> extractor.E = extractor.m(value)
            238 -> extractor.S = value.toInt()
            // Only the first value after H was cleared is added to G; later ones are ignored until
            // i0 clears H again for id 187.
            241 -> if (!extractor.H) {
                extractor.a(id)
                extractor.G.a(value)
                extractor.H = true
            }
            251 -> extractor.T = true
            16871 -> {
                extractor.e(id)
                extractor.x.h = value.toInt()
            }
            16980 -> if (value != 3L) {
                throw ParserException.a(null, "ContentCompAlgo $value not supported")
            }
            17029 -> if (value < 1L || value > 2L) {
                throw ParserException.a(null, "DocTypeReadVersion $value not supported")
            }
            17143 -> if (value != 1L) {
                throw ParserException.a(null, "EBMLReadVersion $value not supported")
            }
            18401 -> if (value != 5L) {
                throw ParserException.a(null, "ContentEncAlgo $value not supported")
            }
            18408 -> if (value != 1L) {
                throw ParserException.a(null, "AESSettingsCipherMode $value not supported")
            }
            // A is stored as an offset from the segment start s.
            21420 -> extractor.A = value + extractor.s
            21432 -> {
                val stereoMode = value.toInt()
                extractor.e(id)
                // Values map 0→0, 1→2, 3→1 and 15→3; any other value leaves y unchanged.
                when (stereoMode) {
                    0 -> extractor.x.y = 0
                    1 -> extractor.x.y = 2
                    3 -> extractor.x.y = 1
                    15 -> extractor.x.y = 3
                }
            }
            21680 -> {
                extractor.e(id)
                extractor.x.q = value.toInt()
            }
            21682 -> {
                extractor.e(id)
                extractor.x.s = value.toInt()
            }
            21690 -> {
                extractor.e(id)
                extractor.x.r = value.toInt()
            }
            21930 -> {
                extractor.e(id)
                extractor.x.W = value == 1L
            }
            21938 -> {
                extractor.e(id)
                val currentTrack = extractor.x
                currentTrack.z = true
                // Setting p also sets z on the track.
                currentTrack.p = value.toInt()
            }
            21998 -> {
                extractor.e(id)
                extractor.x.g = value.toInt()
            }
            22186 -> {
                extractor.e(id)
                extractor.x.T = value
            }
            22203 -> {
                extractor.e(id)
                extractor.x.U = value
            }
            25188 -> {
                extractor.e(id)
                extractor.x.R = value.toInt()
            }
            30114 -> extractor.U = value
            30321 -> {
                extractor.e(id)
                // Only values 0 to 3 are copied to t; other values leave it unchanged.
                when (value.toInt()) {
                    0 -> extractor.x.t = 0
                    1 -> extractor.x.t = 1
                    2 -> extractor.x.t = 2
                    3 -> extractor.x.t = 3
                }
            }
            2352003 -> {
                extractor.e(id)
                extractor.x.f = value.toInt()
            }
            2807729 -> extractor.t = value
            21945 -> {
                extractor.e(id)
                // 1 maps to 2 and 2 maps to 1; other values leave C unchanged.
                when (value.toInt()) {
                    1 -> extractor.x.C = 2
                    2 -> extractor.x.C = 1
                }
            }
            21946 -> {
                extractor.e(id)
                // A result of −1 from o2.f_2.g leaves B unchanged. Id 21947 does the same with f
                // and A, but sets z in either case.
                val colorTransfer = o2.f_2.g(value.toInt())
                if (colorTransfer != -1) {
                    extractor.x.B = colorTransfer
                }
            }
            21947 -> {
                extractor.e(id)
                extractor.x.z = true
                val colorSpace = o2.f_2.f(value.toInt())
                if (colorSpace != -1) {
                    extractor.x.A = colorSpace
                }
            }
            21948 -> {
                extractor.e(id)
                extractor.x.D = value.toInt()
            }
            21949 -> {
                extractor.e(id)
                extractor.x.E = value.toInt()
            }
        }
    }

    /**
     * The view is hidden only while it has a parent, but a(0) is called on the u8.f_2 held in a_3
     * in both cases.
     */
    fun f0(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (a_3 as u8.f_2).a(0)
    }

    /**
     * On failure, the stack trace is printed and locationTracker.d receives a z5.a built from
     * locationTracker.a(), two false flags and the exception.
     */
    fun g0(e: Exception) {
        e.printStackTrace()
        val locationTracker = a_3 as z5.f_2
        val lastLocation = locationTracker.a()
        locationTracker.d(z5.a(lastLocation, false, false, e))
    }

    /**
     * Sets d on the tracker, builds an fa.c_2 from the location's latitude and longitude, and
     * compares it with locationTracker.a(). It then stores the new value in e and as JSON under
     * LAST_SAVED_LAT_LNG, and reports it with the nearby flag.
     */
    fun h0(location: Location) {
        val locationTracker = a_3 as z5.f_2
        locationTracker.d = true
        val builder = fa.c_2.w()
        val latitude = location.latitude
        // builder.m() is called before each setter writes into builder.b.
        builder.m()
        fa.c_2.s(builder.b as fa.c_2, latitude)
        val longitude = location.longitude
        builder.m()
        fa.c_2.t(builder.b as fa.c_2, longitude)
        val current = builder.j() as fa.c_2
        val previous = locationTracker.a()
        var isNearby = false
        // With no previous value, isNearby stays false. Example: 1500 m gives 1.5 and counts as
        // nearby; 2500 m gives 2.5 and does not.
        if (previous != null) {
            val results = FloatArray(1)
            Location.distanceBetween(current.u(), current.v(), previous.u(), previous.v(), results)
            // Within two kilometres of the last saved location.
            if (results[0] / 1000 <= 2.0f) {
                isNearby = true
            }
        }
        // e is updated before the store write, so it already holds the new value if saving throws.
        locationTracker.e = current
        val store = locationTracker.a_3.get() as kb.a
        // Gson turns the fields of the fa.c_2 object into the JSON text that is stored.
        val json = Gson().toJson(current)
        (store.b.get() as lb.a).f("LAST_SAVED_LAT_LNG", json, true)
        locationTracker.d(z5.c_2(current, true, isNearby, 8))
    }

    /**
     * Handles the start of an element for the e_2 held in a_3. extractor.e0 is first passed to
     * r2.b_2.k. Then, depending on the id, fields are reset, a new track is created or the segment
     * bounds are recorded. Ids not listed do nothing further.
     */
    @Throws(ParserException::class)
    fun i0(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = a_3 as e_2
        r2.b_2.k(extractor.e0)
        when (id) {
            160 -> {
                extractor.T = false
                extractor.U = 0L
            }

            174 -> {
                // A new track starts from fixed defaults: −1 for unset integers, −1.0 for unset
                // floats and language eng. It becomes extractor.x, the target of later e0 and b0
                // writes, and its a is taken from extractor.w.
                val track = d_2()
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = -1
                track.s = 0
                track.t = -1
                track.u = 0.0f
                track.v = 0.0f
                track.w = 0.0f
                track.x = null
                track.y = -1
                track.z = false
                track.A = -1
                track.B = -1
                track.C = -1
                track.D = 1000
                track.E = 200
                track.F = -1.0f
                track.G = -1.0f
                track.H = -1.0f
                track.I = -1.0f
                track.J = -1.0f
                track.K = -1.0f
                track.L = -1.0f
                track.M = -1.0f
                track.N = -1.0f
                track.O = -1.0f
                track.Q = 1
                track.R = -1
                track.S = 8000
                track.T = 0L
                track.U = 0L
                track.X = true
                track.Y = "eng"
                extractor.x = track
                track.a = extractor.w
            }

            187 -> extractor.H = false

            19899 -> {
                extractor.z = -1
                extractor.A = -1L
            }

            20533 -> {
                extractor.e(id)
                extractor.x.i = true
            }

            21968 -> {
                extractor.e(id)
                extractor.x.z = true
            }

            408125543 -> {
                val segmentPosition = extractor.s
                // s of −1 means no segment has been seen yet. A later segment is accepted only at
                // the same position; otherwise ParserException is thrown.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw ParserException.a(null, "Multiple Segment elements not supported")
                }
                extractor.s = contentPosition
                extractor.r = contentSize
            }

            475249515 -> {
                // F and G are replaced with new r2.k instances, which e0 then fills for ids 179
                // and 241.
                extractor.F = r2.k()
                extractor.G = r2.k()
            }

            // Acts only until y is set. When extractor.d is true and C is not −1, it sets B and
            // returns with y still false. Otherwise it passes S2.s_2(extractor.v) to e0.m and sets
            // y.
            524531317 -> if (!extractor.y) {
                if (extractor.d && extractor.C != -1L) {
                    extractor.B = true
                    return
                }
                extractor.e0.m(S2.s_2(extractor.v))
                extractor.y = true
            }
        }
    }

    override fun E(): S_2? = exoPlayer().E()

    companion object {
        // Counts UTF-8 bytes, not characters: "ab" gives 2, "é" gives 2 and "€" gives 3.
        @JvmStatic
        fun y(s: String): Int {
            return s.toByteArray(StandardCharsets.UTF_8).size
        }
    }
}
