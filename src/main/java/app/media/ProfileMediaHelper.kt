/*
 * Gathers unrelated callbacks in one class whose kind, fixed at construction, matters only to
 * get(). It covers Typeface creation, MediaCodec creation and setup, media3 load error decisions,
 * an HTTP GET helper, window dim and overlay drawing, Facebook profile responses, dynamite module
 * selection and flag suppliers. Instance overrides delegate to companion helpers: createDefault
 * and createNamed go through createTypeface, and createAdapter goes through createCodec. The
 * shared mutable state used is SessionManager.instance, created lazily by obtainSessionManager and
 * updated from onSuccess.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.Surface
import android.view.View

import androidx.media3.common.ParserException
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException

import com.facebook.FacebookException
import com.facebook.Profile
import measureflags.zzoy
import measureflags.zzpk
import measureflags.zzrd
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.NoSuchElementException

import org.json.JSONObject

import app.core.TypedHolder as DirectCodecAdapter
import app.blocking.BlockingRunner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.internal.Utility.GraphMeRequestWithCacheCallback as ProfileRequestCallback
import app.capture.CaptureFrame
import app.capture.DrawFallbackTask
import app.capture.DrawLegacyTask
import app.capture.DrawOverlaysTask
import app.capture.DrawViewTask
import app.chunks.ChunkIterator
import app.codecs.CodecAdapter
import app.codecs.CodecAdapterFactory
import app.codecs.CodecInfo
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import app.common.CodecSetup
import app.common.OverlayRenderer
import app.diagnostics.Tracer
import app.drawing.DrawTarget
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection
import app.flags.FlagRegistry
import app.flags.FlagSupplier
import app.flags.KeyValueLookup
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import app.fonts.TypefaceFactory
import app.insets.LegacyInsetsHelper
import app.insets.ModernInsetsHelper
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
import app.loading.ResponseParser
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as VersionLookup
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy
import app.net.HttpResponseHandle
import app.overlay.OverlayMode
import audio.LoudnessHelper as PlaybackHook
import com.facebook.ProfileCache
import com.facebook.FacebookSdk as SdkContext
import fbprofile.ProfileManagerAccess as SessionManager
import java.io.InputStream as SourceInputStream
import app.tracking.ActivityTracker
import app.util.MediaUtil

class ProfileMediaHelper(val kind: Int) : ResponseParser, CodecAdapterFactory, VersionPolicy, ChunkIterator,
    TypefaceFactory, ProfileRequestCallback, KeyValueLookup, FlagSupplier {

    companion object {

        @JvmField
        var shared: ProfileMediaHelper? = null

        /**
         * The suppliers differ only in kind. Kinds 19 and 29 have no case of their own in get(),
         * so defaultSupplier and sSupplier return the same value.
         */
        @JvmField
        val defaultSupplier = ProfileMediaHelper(19)
        @JvmField
        val booleanSupplier = ProfileMediaHelper(20)
        @JvmField
        val listSupplierB = ProfileMediaHelper(21)
        @JvmField
        val rdListSupplier = ProfileMediaHelper(22)
        @JvmField
        val listSupplierG = ProfileMediaHelper(23)
        @JvmField
        val akSupplier = ProfileMediaHelper(24)
        @JvmField
        val auSupplier = ProfileMediaHelper(25)
        @JvmField
        val nSupplier = ProfileMediaHelper(26)
        @JvmField
        val uSupplier = ProfileMediaHelper(27)
        @JvmField
        val kSupplier = ProfileMediaHelper(28)
        @JvmField
        val sSupplier = ProfileMediaHelper(29)

        @JvmStatic
        fun createTypeface(s: String?, u: FontWeight, i: Int): Typeface {
            // Typeface.DEFAULT is returned only when the style is 0, the weight is Normal and no
            // non-empty family is given. For example, (null, Bold, 0) builds a weight-700
            // non-italic face from DEFAULT, and style 1 sets italic.
            return if (i != 0 || u != FontWeight.Normal || s != null && s.isNotEmpty()) {
                Typeface.create(
                    if (s == null) Typeface.DEFAULT else Typeface.create(s, 0),
                    u.weight,
                    i == 1
                )
            } else {
                Typeface.DEFAULT
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(u: CodecSetup): MediaCodec {
            val codecName = (u.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$codecName")
            val createByCodecName2 = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return createByCodecName2
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openHttpConnection(string: String): HttpResponseHandle {
            // Firebase Performance wraps the connection before the GET is sent. connect() runs
            // here, so the returned handle holds an already-open connection, and IOExceptions from
            // opening or connecting reach the caller.
            val conn = FirebasePerfUrlConnection.instrument(URL(string).openConnection()) as HttpURLConnection
            conn.setRequestMethod("GET")
            conn.connect()
            return HttpResponseHandle(conn)
        }

        @JvmStatic
        fun getFallbackOptions(hVar: FallbackOptions, u: LoadErrorInfo): FallbackSelection? {
            val iOException = u.exception as IOException?
            if (iOException is InvalidResponseCodeException) {
                val i = iOException.responseCode
                // Only these response codes lead to a fallback. Type 1 is preferred and excluded
                // for 300000 ms, then type 2 for 60000 ms. null means no fallback, as for every
                // other exception type.
                if (i == 403 || i == 404 || i == 410 || i == 416 || i == 500 || i == 503) {
                    if (hVar.isFallbackAvailable(1)) {
                        return FallbackSelection(1, 300000L)
                    }
                    if (hVar.isFallbackAvailable(2)) {
                        return FallbackSelection(2, 60000L)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getRetryDelayMs(u: LoadErrorInfo): Long {
            var iOException: Throwable? = u.exception as IOException?
            if (iOException is ParserException
                || iOException is FileNotFoundException
                || iOException is CleartextNotPermittedException
                || iOException is UnexpectedLoaderException) {
                // These exception types, and a DataSourceException with reason 2008 anywhere in
                // the cause chain below, return this same value instead of a delay.
                return -9223372036854775807L
            }
            val reasonCode = DataSourceException.POSITION_OUT_OF_RANGE
            // The loop follows causes until null, so a wrapped out-of-range error is found at any
            // depth.
            while (true) {
                iOException ?: break
                // 2008: read position out of range
                if ((iOException is DataSourceException) && iOException.reason == 2008) {
                    return -9223372036854775807L
                }
                iOException = iOException.cause
            }
            // The delay grows by 1000 ms per earlier error, capped at 5000. An errorCount of 1
            // gives 0, 3 gives 2000, and 7 gives min(6000, 5000) = 5000.
            return Math.min((u.errorCount - 1) * 1000, 5000).toLong()
        }
    }

    /**
     * kind is fixed at 2. The modern insets helper is created from API 30 and the legacy one below
     * that; neither is stored on this instance.
     */
    constructor(view: View) : this(2) {
        if (Build.VERSION.SDK_INT >= 30) {
            ModernInsetsHelper(view).view = view
        } else {
            LegacyInsetsHelper(view)
        }
    }

    fun mapCategory(i: Int): Int {
        // 7 maps to 6, and every other value maps to 3.
        return if (i == 7) 6 else 3
    }

    fun drawWindowDim(frame: CaptureFrame, target: DrawTarget?) {
        val canvas = frame.canvas
        val window = frame.window
        val params = window.layoutParams
        // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. The dim is painted black with
        // alpha dimAmount × 255, so a dimAmount of 0.6 gives alpha 153.
        if ((params.flags and 2) == 2) canvas.drawARGB((params.dimAmount * 255.0f).toInt(), 0, 0, 0)
        // This check reads the frame's sdkInt, while the split below reads Build.VERSION.SDK_INT.
        // A detached root view skips all drawing after the dim, and below 23 only the fallback
        // task runs.
        if (frame.sdkInt >= 23) {
            if (window.rootView.isAttachedToWindow) {
                BlockingRunner.run(DrawViewTask(frame, this, null))
                if (Build.VERSION.SDK_INT < 24) {
                    Tracer.trace(this)
                    BlockingRunner.run(DrawLegacyTask(frame, this, null))
                } else {
                    Tracer.trace(this)
                    // Overlays are drawn only from API 24, only when the frame asks for them, and
                    // only when the list is non-empty.
                    if (frame.includeOverlays) {
                        val overlays = frame.overlays
                        if (overlays != null) {
                            val list = overlays.items as ArrayList<*>
                            if (!list.isEmpty()) {
                                System.currentTimeMillis()
                                BlockingRunner.run(DrawOverlaysTask(list, canvas, null))
                                System.currentTimeMillis()
                                Tracer.trace(this)
                            }
                        }
                    }
                }
                // The activity overlay is drawn last, over the view content, for whatever activity
                // ActivityTracker holds, which may be null.
                OverlayRenderer(OverlayMode.DEFAULT, 4).draw(ActivityTracker.current.get() as Activity?, canvas, null)
            }
        } else {
            BlockingRunner.run(DrawFallbackTask(frame, null))
        }
    }

    fun obtainSessionManager(): SessionManager {
        val current = SessionManager.instance
        // The unsynchronized read serves the common case. The second read inside the lock, which
        // is this helper instance, stops two threads that both saw null from each creating a
        // manager.
        if (current == null) {
            synchronized(this) {
                var created = SessionManager.instance
                if (created == null) {
                    val broadcaster = LocalBroadcastManager.getInstance(SdkContext.getApplicationContext())
                    val cache = ProfileCache()
                    created = SessionManager(broadcaster, cache)
                    SessionManager.instance = created
                }
                return created
            }
        }
        return current
    }

    /**
     * Always null, so every lookup through this KeyValueLookup reports no value.
     */
    override fun lookup(str: String?, str2: String?): String? {
        return null
    }

    override fun onSuccess(jSONObject: JSONObject?) {
        val uri: Uri? = null
        val string = jSONObject?.optString("id")
        // A null response is only logged and leaves the current profile unchanged.
        if (jSONObject == null || string == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val string3 = jSONObject.optString("link")
        // With null as the fallback, an absent key gives a null picture Uri.
        val optString = jSONObject.optString("profile_picture", null)
        val profile = Profile(
            string, jSONObject.optString("first_name"), jSONObject.optString("middle_name"),
            jSONObject.optString("last_name"), jSONObject.optString("name"),
            if (string3 != null) Uri.parse(string3) else null,
            if (optString != null) Uri.parse(optString) else uri
        )
        obtainSessionManager().setCurrent(profile, true)
    }

    /**
     * next() always returns false, so this iterator yields no chunks and both time accessors throw
     * if called.
     */
    override fun chunkStartTime(): Long {
        throw NoSuchElementException()
    }

    override fun createDefault(i: Int, u: FontWeight): Typeface {
        return createTypeface(null, u, i)
    }

    override fun chunkEndTime(): Long {
        throw NoSuchElementException()
    }

    @Throws(IOException::class)
    override fun createAdapter(u: CodecSetup): CodecAdapter {
        var codec: MediaCodec? = null
        // An IOException or RuntimeException from creation, configure or start releases the codec,
        // when one exists, before being rethrown.
        try {
            codec = createCodec(u)
            Trace.beginSection("configureCodec")
            val surface = u.surface as Surface?
            // 8: configure with a detached surface when none is given
            val i = if (surface == null && (u.codecInfo as CodecInfo).supportsDetachedSurface && MediaUtil.SDK_LEVEL >= 35) 8 else 0
            codec.configure(u.mediaFormat as MediaFormat?, surface, u.crypto as MediaCrypto?, i)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return DirectCodecAdapter(codec, u.hook as PlaybackHook?)
        } catch (e2: IOException) {
            codec?.release()
            throw e2
        } catch (e3: RuntimeException) {
            codec?.release()
            throw e3
        }
    }

    override fun onFailure(exc: FacebookException?) {
        Log.e("Profile", "Got unexpected exception: $exc")
    }

    override fun createNamed(family: GenericFontFamily, u: FontWeight, i: Int): Typeface {
        // Unlike createDefault, this passes the family name, so createTypeface builds from that
        // named family.
        return createTypeface(family.name, u, i)
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, gVar: SourceInputStream): Any {
        // Only the first line is parsed, and an empty stream passes null to parseValue.
        val readLine = BufferedReader(InputStreamReader(gVar)).readLine()
        return MediaUtil.parseValue(readLine)
    }

    override fun selectModule(context: Context, string: String, b: VersionLookup): SelectionResult {
        val result = SelectionResult()
        result.localVersion = b.zzb(context, string)
        // A non-zero local version selects -1 and skips the remote lookup. Otherwise a non-zero
        // remote version selects 1, and if both are zero, selection keeps SelectionResult's
        // default.
        if (result.localVersion != 0) {
            result.selection = -1
        } else {
            result.remoteVersion = b.zza(context, string, true)
            if (result.remoteVersion != 0) {
                result.selection = 1
            }
        }
        return result
    }

    override fun next(): Boolean {
        return false
    }

    override fun get(): Any? {
        // Kind 20 reads from zzpk, and kinds 21 to 28 each read one zzoy or zzrd value, with the
        // zzak and zzK results converted to Int. Any other kind falls to zzoy.zzS().
        return when (kind) {
            20 -> zzpk.zzb()
            21 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzb()
            }
            22 -> {
                val registered = FlagRegistry.defaults
                zzrd.zzb()
            }
            23 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzl()
            }
            24 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzak().toInt()
            }
            25 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzau()
            }
            26 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzN()
            }
            27 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzU()
            }
            28 -> {
                val registered = FlagRegistry.defaults
                zzoy.zzK().toInt()
            }
            else -> {
                val registered = FlagRegistry.defaults
                zzoy.zzS()
            }
        }
    }
}
