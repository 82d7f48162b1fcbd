/*
 * Each instance holds an integer tag plus two untyped slots, `first` and `second`. The constructor
 * picks the tag and fills the slots for one role, such as a MediaCodec wrapper, an atomic file
 * with backup, a bucketed class registry, a Gson response converter, a caption track builder or a
 * login handler. Every method casts the slots to what its role needs, so calling it on an instance
 * built for another role throws ClassCastException. Only `toString` branches on the tag. The two
 * stop methods also share global state: the SdkCore, ServiceLocator and SdkModule singletons and
 * the SessionFlags and SessionState statics.
 */
package app.core

import app.context.ActivityHolder
import anim.EndReason
import anim.EndState
import auth.AuthClient
import app.auth.AuthSession
import app.bridge.DelegatingWrapper
import app.cache.CompositeHandler
import app.prefs.PreferenceStore
import app.verification.social.MultiUseHelper
import audio.LoudnessHelper
import state.AuthState as SignInState
import bitmaps.PixelPool
import caching.CacheStore
import callbacks.ProfileCallback
import callbacks.ResultCallback
import codec.CodecAdapter
import codec.FrameRenderedBridge
import components.ComponentHolder
import contracts.CoreContract
import convert.ResponseConverter
import crash.MarkerStore
import crypto.CryptoData
import encode.EncodeOptions
import encode.ResourceWriter
import encode.WriteStrategy
import com.facebook.CallbackManager as CallbackRegistry
import app.alarm.LoginResultCallback
import graph.ProfileRequest
import fn.BiCallback
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import graph.RequestFactory
import holders.ContextHolder
import ids.TrackIdGenerator
import images.BitmapWrapper
import images.BitmapWriter
import input.PointerChange
import input.PointerIds
import insets.InsetsValue
import logging.AppLog
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput
import media.TrackFactory
import modules.SdkModule
import paths.StoragePaths
import pointers.PointerBatch
import provider.ObjectProvider
import recorder.FrameSource
import recorder.LiveRenderer
import app.session4.UxLog
import recorder.SdkCore
import recorder.SessionFileWriter
import recorder.SessionFlags
import recorder.SessionState
import recorder.SessionStopper
import recorder.SessionTimer
import recorder.VideoRecorder
import registry.ClassPair
import resources.ResourceHolder
import sdm.SdmPaths
import state.StateCallback
import state.StateScope
import tasks.SuccessListener
import wg.f_2 as TaskCompletionSource2
import app.services.ServiceLocator
import androidx.media3.common.util.ParsableByteArray
import util.Guard
import util.Platform
import util.SafeFileStream
import video.FrameListener
import writers.FormatWriter
import com.facebook.FacebookException
import com.facebook.login.LoginResult as A_2
import com.facebook.login.D_2
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.huawei.agconnect.auth.AGCAuthException
import com.huawei.agconnect.auth.internal.b.d_2
import com.huawei.agconnect.auth.internal.server.response.e_2
import com.huawei.agconnect.auth.internal.user.AGConnectDefaultUser
import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.view.WindowInsetsAnimation
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.UUID
import okhttp3.MediaType
import okhttp3.ResponseBody

/**
 * Shared holder whose meaning of [first] and [second] depends on [type].
 */
class TypedHolder : ResponseConverter, CoreContract, CodecAdapter, LoginResultCallback, StateCallback,
    SuccessListener, D_2, ObjectProvider, ResourceWriter {
    /**
     * Set once by every constructor; only `toString` reads it afterwards, and every other method
     * ignores it.
     */
    val type: Int
    /**
     * Its content depends on the constructor used; for example, a MediaCodec for tag 4 or the
     * target File for tag 23.
     */
    var first: Any?=null
    /**
     * Companion slot to `first`; several constructors leave it null.
     */
    var second: Any?=null

    companion object {

        /**
         * Nothing is cached; each read of this property queries the file system again.
         */
        @JvmStatic
        val isSdmFileExist: Boolean
            get() {
                val file = File(SdmPaths.filePath)
                AppLog.log("SdmFileManager", "the file isFileExist is " + file.exists())
                return file.exists()
            }
    }

    /**
     * The other constructors delegate here, so slot order is decided at each call site.
     */
    constructor(type: Int, `object`: Any?, object2: Any?) {
        this.type = type
        first = `object`
        second = object2
    }

    /** Same as the three-argument constructor, but takes the values in reverse order. */
    constructor(type: Int, `object`: Any?, object2: Any?, reversed: Boolean) {
        this.type = type
        second = `object`
        first = object2
    }

    /**
     * Both slots stay null, so whoever builds this must assign `first` and `second` before any
     * method reads them.
     */
    constructor(type: Int, usedByAscendingType: Boolean) {
        this.type = type
    }

    /**
     * requireNonNull throws NullPointerException before delegation when the holder is null; the
     * holder lands in `second` and `first` stays null.
     */
    constructor(componentHolder: ComponentHolder) : this(9, null, Objects.requireNonNull(componentHolder))
    /**
     * Only the preference store is kept, in `first`; `second` stays null.
     */
    constructor(context: Context, preferenceStore: PreferenceStore)  : this(3, preferenceStore, null)

    /**
     * `second` starts as an array of nulls the same length as the format list, for example 2
     * formats give 2 empty slots. `createCaptionTracks` fills it and `handleBoxHeader` reads it.
     */
    constructor(formats: List<*>) : this(29, formats, arrayOfNulls<TrackOutput>(formats.size))
    /**
     * Pairs the target file with a sibling backup; for example "/data/a.json" pairs with
     * "/data/a.json.bak". `openAtomicFile` relies on this pair.
     */
    constructor(file: File)  : this(23, file, File(file.path + ".bak"))
    /**
     * The map is wrapped by Collections.synchronizedMap, so each single map call locks on the map
     * itself.
     */
    constructor(cache: CacheStore) : this(10, cache, Collections.synchronizedMap(HashMap<Any?, Any?>()))

    /**
     * Tag 4 backs all the MediaCodec delegate methods and `release`; the loudness helper may be
     * null.
     */
    constructor(codec: MediaCodec, loudnessHelper: LoudnessHelper?)  : this(4, codec, loudnessHelper) {
        // On SDK 35 and above, the codec is recorded in the helper's set when there is no
        // controller yet or the controller accepts it. checkState throws IllegalStateException if
        // that set already held this codec.
        if (Platform.sdkInt >= 35 && loudnessHelper != null) {
            val value = loudnessHelper.controller as LoudnessCodecController?
            if (value == null || value.addMediaCodec(codec)) {
                Guard.checkState((loudnessHelper.codecs as HashSet<MediaCodec>).add(codec))
            }
        }
    }

    /**
     * Tag 14 is shared with the Animator constructor below, but here the Animation sits in
     * `first`, while there an AnimatorSet sits in `second`.
     */
    constructor(animationSet: Animation) : this(14, animationSet, null)

    /**
     * The single animator is wrapped in a new AnimatorSet that plays only it.
     */
    constructor(animation: Animator)  : this(14, null, AnimatorSet().also { it.play(animation) })

    /**
     * The lower bound goes to `first` and the upper bound to `second`, matching the order
     * `toString` prints for tag 2.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        2,
        InsetsValue.fromPlatform(bounds.lowerBound),
        InsetsValue.fromPlatform(bounds.upperBound)
    )


    /**
     * The activity in `first` is what `p` returns and what `startActivityForResult` registers its
     * launcher on.
     */
    constructor(activity: FragmentActivity, callbackManager: CallbackRegistry)  : this(16, activity, callbackManager)


    /**
     * Tag 22 gets the list plus map used by `getOrCreateEntries` and `getResourceClasses`, and tag
     * 26 gets two lists. Any other tag gets two empty Rect objects.
     */
    constructor(type: Int)  : this(type, null, null) {
        when (type) {
            22 -> {
                first = ArrayList<Any?>()
                second = HashMap<Any?, Any>()
            }
            26 -> {
                first = ArrayList<Any?>()
                second = ArrayList<Any?>()
            }
            else -> {
                first = Rect()
                second = Rect()
            }
        }
    }

    /**
     * Marks the shared capture state stopped, then clears the recording flag on the recorder held
     * in `first`. Only when that recorder still has a session does it ask the session repository
     * to stop it for the current activity. Any exception from that stop is caught and the method
     * just returns.
     */
    fun stopUxCam() {
        UxLog.tag("UXCamStopperImpl")
        // Builds the shared core lazily, creating its ServiceLocator and SdkModule singletons first
        // when they are missing. The same sequence appears in the other stop paths.
        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val trackingState = ServiceLocator.instance!!
            if (SdkModule.instance == null) {
                SdkModule.instance = SdkModule()
            }
            val module = SdkModule.instance!!
            SdkCore.instance = SdkCore(trackingState, module)
        }
        val core = SdkCore.instance!!
        val captureState = core.captureState()
        SessionFlags.observe(captureState)
        Objects.toString(captureState.frameSource as FrameSource?)
        // These three writes happen before the recorder is touched, so the capture state reads as
        // stopped even if the cast below throws.
        captureState.isStopped = true
        captureState.isRunning = false
        captureState.startTimeMs = 0L
        // `first` must be a VideoRecorder, so this instance has to come from the three-argument
        // constructor with a recorder.
        val recorder = first as VideoRecorder
        recorder.isRecording = false
        if (recorder.currentSession != null) {
            try {
                // The singleton check repeats inside the try, so a failure while building the core
                // is caught along with a failure in stop.
                if (SdkCore.instance == null) {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    val trackingState = ServiceLocator.instance!!
                    if (SdkModule.instance == null) {
                        SdkModule.instance = SdkModule()
                    }
                    val module = SdkModule.instance!!
                    SdkCore.instance = SdkCore(trackingState, module)
                }
                val currentCore = SdkCore.instance!!
                currentCore.sessionRepository().stop(ActivityHolder.currentActivity())
                UxLog.tag("ii")
                return
            } catch (e: Exception) {
                UxLog.tag("ii")
                return
            }
        }
    }



    /**
     * Cancels the live renderer's job, resets the timer and detaches the recorder's session. It
     * then handles at most one pending flag in a fixed order: pendingStop, then pendingCancel,
     * then ignoreNextStop, because each branch returns.
     */
    fun stopCapture(context: Context) {
        if (SdkCore.instance == null) {
            if (ServiceLocator.instance == null) {
                ServiceLocator.instance = ServiceLocator()
            }
            val trackingState = ServiceLocator.instance!!
            if (SdkModule.instance == null) {
                SdkModule.instance = SdkModule()
            }
            val module = SdkModule.instance!!
            SdkCore.instance = SdkCore(trackingState, module)
        }
        val core = SdkCore.instance!!
        val renderer = core.liveRenderer.value as LiveRenderer
        SessionFlags.observe(renderer)
        val job = renderer.job
        // When the renderer never started a job, the cancel is skipped.
        job?.cancel(null)
        SessionTimer.startTime = 0L
        val sessionId = SessionState.sessionId
        val liveViewVideoRecorder = first as VideoRecorder
        liveViewVideoRecorder.isCapturing = false
        UxLog.tag("UXCamStopperImpl")
        liveViewVideoRecorder.currentSession = null
        if (ServiceLocator.instance == null) {
            ServiceLocator.instance = ServiceLocator()
        }
        val trackingState = ServiceLocator.instance!!
        // This resets the shared counter that other code reads through ServiceLocator.
        trackingState.counter.index = -1
        liveViewVideoRecorder.status = 2
        try {
            // This branch clears only restartRequested and hands the stop to the SessionStopper
            // held in `second`.
            if (SessionFlags.pendingStop) {
                SessionFlags.restartRequested = false
                val sessionStopImpl = second as SessionStopper
                ActivityHolder.currentActivity()
                sessionStopImpl.stop("")
                return
            }
            if (SessionFlags.pendingCancel) {
                SessionFlags.pendingCancel = false
                // Each call gets a fresh directory; for example, a root of "/r" gives "/r/<random
                // uuid>/".
                val str = StoragePaths.rootDir(true) + "/" + UUID.randomUUID() + "/"
                if (SdkCore.instance == null) {
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }
                    val state = ServiceLocator.instance!!
                    if (SdkModule.instance == null) {
                        SdkModule.instance = SdkModule()
                    }
                    val module = SdkModule.instance!!
                    SdkCore.instance = SdkCore(state, module)
                }
                val sdkCore = SdkCore.instance!!
                // The writer is built from the core's storage and config, and its mode must be set
                // before write is called.
                val sessionFileWriter = SessionFileWriter(sdkCore.storage(), sdkCore.config)
                sessionFileWriter.mode = 4
                sessionFileWriter.write("", null, str)
                SessionFlags.logEvent("createdCancelledSessionFile", null)
                try {
                    // Creates an empty marker file in the new directory. If creation fails, the
                    // exception is caught and the method still returns.
                    File(str, "cancel_session-4").createNewFile()
                    return
                } catch (e: Exception) {
                    e.toString()
                    return
                }
            }
            // This one-shot flag is cleared so that only the next stop is ignored.
            if (SessionState.ignoreNextStop) {
                SessionState.ignoreNextStop = false
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            UxLog.root
        }
    }

    /**
     * Needs 9 bytes for two 4-byte ints and one byte. The three reads advance the buffer position
     * even when the values don't match.
     */
    fun handleBoxHeader(size: Long, stsd: ParsableByteArray) {
        if (stsd.bytesLeft() >= 9) {
            val startCode: Int = stsd.readInt()
            val identifier: Int = stsd.readInt()
            val typeCode: Int = stsd.readUnsignedByte()
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                // Hands the remaining payload to the track outputs in `second`, which stay null
                // until `createCaptionTracks` has run.
                CeaUtil.consume(size, stsd, second as Array<TrackOutput>)
            }
        }
    }

    fun createMarkerFile() {
        // `second` holds the marker name and `first` the MarkerStore whose directory is the
        // parent. A null name throws NullPointerException, which the IOException catch does not
        // cover.
        val markerName = second as String?
        try {
            // If the marker already exists, createNewFile just returns false and no error is
            // logged.
            File((first as MarkerStore).directory as File, markerName!!).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }


    /**
     * Creates one track per caption format, assigns it a fresh id and writes a text format built
     * from the source format into it. Each track is then stored at the same index in `second`.
     */
    fun createCaptionTracks(extractorOutput: TrackFactory, trackOutputProvider: TrackIdGenerator) {
        for (i in (second as Array<TrackOutput>).indices) {
            trackOutputProvider.generateNewId()
            trackOutputProvider.checkInitialized()
            val trackOutput: TrackOutput =
                extractorOutput.track(trackOutputProvider.trackId, 3)
            val format = (first as List<Format>)[i]
            val formatSampleMimeType: String? = format.sampleMimeType
            val isCea608: Boolean =
                "application/cea-608" == formatSampleMimeType || "application/cea-708" == formatSampleMimeType
            // The check runs after the track has already been created, so a bad MIME type throws
            // with that track unstored. Both CEA-608 and CEA-708 pass.
            Guard.checkArgument(
                "Invalid closed caption MIME type provided: $formatSampleMimeType",
                isCea608
            )
            val builder = Format.Builder()
            trackOutputProvider.checkInitialized()
            builder.setId(trackOutputProvider.formatId)
            builder.setContainerMimeType(MimeTypes.normalizeMimeType("video/mp2t"))
            // By this point checkArgument has rejected a null MIME type, so the !! cannot throw.
            builder.setSampleMimeType(MimeTypes.normalizeMimeType(formatSampleMimeType!!))
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            FormatWriter.write(builder, trackOutput)
            (second as Array<TrackOutput>)[i] = trackOutput
        }
    }

    /**
     * Locks on this instance and records each bucket name once, in first-use order. It returns the
     * live stored list, so items the caller adds become visible to `getResourceClasses`.
     * Requesting "a" twice yields ["a"] and the same list both times.
     */
    @Synchronized
    fun getOrCreateEntries(bucket: String): MutableList<Any?> {
        if (!(first as ArrayList<String>).contains(bucket)) {
            (first as ArrayList<String>).add(bucket)
        }
        var list = (second as HashMap<String, MutableList<Any?>>)[bucket]
        if (list == null) {
            list = ArrayList()
            (second as HashMap<String, MutableList<Any?>>)[bucket] = list
        }
        return list
    }

    /**
     * Walks buckets in registration order and collects each entry's `to` class when `from` is a
     * supertype of modelClass and `to` is a subtype of resourceClass. Duplicates are dropped and
     * order follows bucket, then entry. For example, from=Object and to=String match
     * modelClass=Integer with resourceClass=CharSequence.
     */
    @Synchronized
    fun getResourceClasses(modelClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        val buckets = first as ArrayList<*>
        val size = buckets.size
        var index = 0
        while (index < size) {
            val item = buckets[index]
            index++
            val bucket = item as String
            // Buckets with no map entry are skipped; entries must be ClassPair or the loop throws
            // ClassCastException.
            val entries = (second as HashMap<*, *>)[bucket] as List<ClassPair>? ?: continue
            for (entry in entries) {
                if (entry.from.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(entry.to) && !list.contains(entry.to)) {
                    list.add(entry.to)
                }
            }
        }
        return list
    }


    /**
     * Before opening, an existing target is moved to the backup if no backup exists yet. If both
     * already exist, the target is deleted so the older backup survives. For example, with
     * "a/b.txt" present and no "a/b.txt.bak", the file is renamed and a new empty "a/b.txt" is
     * opened.
     */
    @Throws(IOException::class)
    fun openAtomicFile(): SafeFileStream {
        if ((first as File?)!!.exists()) {
            if (!(second as File?)!!.exists()) {
                // A failed rename is only logged, and opening continues over the old file.
                if (!(first as File?)!!.renameTo(second as File?)) {
                    Guard.logWarning(
                        "AtomicFile",
                        "Couldn't rename file " + first as File? + " to backup file " + second
                    )
                }
            } else {
                (first as File?)!!.delete()
            }
        }
        return try {
            SafeFileStream(first as File?)
        } catch (e: FileNotFoundException) {
            // Retries once after creating parent directories. It throws IOException wrapping the
            // cause when there is no parent or mkdirs returns false.
            val parent: File? = (first as File?)!!.parentFile
            if (parent == null || !parent.mkdirs()) {
                throw IOException("Couldn't create " + first as File?, e)
            }
            try {
                SafeFileStream((first as File?)!!)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create " + first as File?, e2)
            }
        }
    }

    /**
     * `first` must be the Gson instance and `second` the TypeAdapter for the target type.
     */
    override fun convertResponseBody(response: Any?): Any? {
        val returnTypeResponse = response as ResponseBody
        // charStream() is okhttp's cached BOM-aware reader, in the content type's charset or UTF-8.
        val bomReader = returnTypeResponse.charStream()
        val jsonReader: JsonReader =
            (first as Gson).newJsonReader(bomReader)
        return try {
            val result: Any? = (second as TypeAdapter<*>).read(jsonReader)
            // Rejects trailing content after the first value, so a body such as "{} {}" fails
            // instead of silently returning the first object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        } finally {
            // The body is closed whether reading succeeds or throws.
            returnTypeResponse.close()
        }
    }

    /**
     * The offset is always 0; only the crypto info, time and flags vary.
     */
    override fun queueSecureInputBuffer2(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int) {
        (first as MediaCodec).queueSecureInputBuffer(
            index,
            0,
            info.cryptoInfo,
            presentationTimeUs,
            flags
        )
    }

    override fun isRecoverable(exception: d_2?): Boolean {
        return false
    }

    override fun dequeueInputBufferIndex(): Int {
        // A zero timeout returns at once, giving MediaCodec.INFO_TRY_AGAIN_LATER when no input
        // buffer is free.
        return (first as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Parameter order differs from MediaCodec: this method takes the time before the size, and the
     * call swaps them back.
     */
    override fun queueInputBuffer2(index: Int, presentationTimeUs: Long, size: Int, flags: Int) {
        (first as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * The failure is printed and then forwarded to the helper in `second`.
     */
    override fun onFailure(exception: FacebookException) {
        exception.printStackTrace()
        (second as MultiUseHelper).onFailure(exception)
    }

    /**
     * The cast throws if `first` is null or not a FragmentActivity.
     */
    override fun p(): Activity? {
        return first as FragmentActivity
    }

    /**
     * `first` is the completion source and `second` the auth client. On success, a new default
     * user is filled from the result (uid only when non-null), stored as signed in, and the
     * completion receives a wrapper around the current user. Otherwise the completion fails with
     * AGCAuthException. A null response throws at the !!, so the completion is never set.
     */
    override fun onSuccess(response: Any?) {
        val signInResult = response as e_2?
        val success = signInResult!!.isSuccess()
        val completion = first as TaskCompletionSource2<Any?>
        if (success) {
            val userId: String? = signInResult.getUid()
            signInResult.getAccessToken()
            signInResult.getRefreshToken()
            val user = AGConnectDefaultUser()
            user.d=(true)
            if (userId != null) {
                user.e=(userId)
            }
            user.j = 0.toString()
            val authClient = second as AuthClient
            authClient.userManager.updateUser(user, SignInState.SIGNED_IN)
            completion.setResult(DelegatingWrapper(authClient.userManager.currentUser()))
            return
        }
        completion.setException(AGCAuthException(signInResult))
    }

    override fun detachOutputSurface2() {
        (first as MediaCodec).detachOutputSurface()
    }

    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        var result: Int
        // -3: output buffers changed, ask again
        do {
            // A zero timeout means codes such as INFO_TRY_AGAIN_LATER or
            // INFO_OUTPUT_FORMAT_CHANGED go back to the caller right away.
            result = (first as MediaCodec).dequeueOutputBuffer(bufferInfo, 0L)
        } while (result == -3)

        return result
    }

    override fun flush() {
        (first as MediaCodec).flush()
    }

    override fun setParameters(params: Bundle?) {
        (first as MediaCodec).setParameters(params)
    }

    /**
     * The drawable must be a ResourceHolder holding a BitmapDrawable. Its bitmap is wrapped with
     * the pool from `first`, and the writer in `second` decides the returned success.
     */
    override fun saveBitmap(drawable: Any?, path: File, options: EncodeOptions): Boolean {
        val bitmap = ((drawable as ResourceHolder).get() as BitmapDrawable).bitmap
        val pool = first as PixelPool
        val drawable2 = BitmapWrapper(pool, bitmap)
        return (second as BitmapWriter).encode(drawable2, path, options)
    }

    override fun setFrameRenderedListener(listener: FrameListener, handler: Handler?) {
        // The bridge receives this wrapper and the listener, so the listener gets callbacks
        // through the bridge.
        val helper = FrameRenderedBridge(this, listener, 1)
        (first as MediaCodec).setOnFrameRenderedListener(helper, handler)
    }

    override fun getInputBuffer2(index: Int): ByteBuffer? {
        return (first as MediaCodec).getInputBuffer(index)
    }

    /**
     * Renders the buffer at the given system time in nanoseconds, not right away.
     */
    override fun releaseOutputBufferAtTime(index: Int, presentationTimeNs: Long) {
        (first as MediaCodec).releaseOutputBuffer(index, presentationTimeNs)
    }

    override fun getOutputFormat2(): MediaFormat {
        return (first as MediaCodec).outputFormat
    }

    override fun getTransformMode(options: EncodeOptions): WriteStrategy {
        // Ignores the options; every write uses the transformed strategy.
        return WriteStrategy.TRANSFORMED
    }

    /**
     * Registers straight on the activity's registry, which, unlike registerForActivityResult, may
     * be done after the activity has started. The handler gets the launcher before launch, so the
     * result callback can reach it.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        val handler = CompositeHandler(22)
        val activity = first as FragmentActivity
        val contract = ActivityResultContracts.StartActivityForResult()
        val callback = ResultCallback(17, this, handler)
        val launcher = activity.activityResultRegistry.register("facebook-login", contract, callback)
        handler.launcher = launcher
        launcher.launch(intent)

    }

    /**
     * The !! throws NullPointerException if `first` is null.
     */
    override fun setOutputSurface2(surface: Surface) {
        (first as MediaCodec?)!!.setOutputSurface(surface)
    }

    override fun onCancel() {
        second as MultiUseHelper
    }

    override fun getOutputBuffer2(index: Int): ByteBuffer? {
        return (first as MediaCodec).getOutputBuffer(index)
    }

    override fun setVideoScalingMode2(mode: Int) {
        (first as MediaCodec).setVideoScalingMode(mode)
    }

    override fun releaseOutputBuffer2(index: Int) {
        (first as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * On SDK 30 to 32 the codec is stopped before release; for example, 31 stops and 33 does not.
     * The finally block removes the codec from the loudness helper and releases it even if stop
     * throws.
     */
    override fun release() {
        val loudnessHelper = second as LoudnessHelper?
        val codec = first as MediaCodec
        try {
            if (Platform.sdkInt >= 30 && Platform.sdkInt < 33) {
                codec.stop()
            }
        } finally {
            if (Platform.sdkInt >= 35 && loudnessHelper != null) {
                loudnessHelper.removeCodec(codec)
            }
            codec.release()
        }
    }

    /**
     * The callback combines the helper in `second`, the login result and the session in `first`.
     * The request asks only for the listed profile fields.
     */
    override fun requestUserProfile(loginResult: A_2) {
        val fetchProfileUtils = this.first as AuthSession
        val tag = ProfileRequest.TAG
        val graphRequestCallback = ProfileCallback(
          this.second as MultiUseHelper, loginResult, fetchProfileUtils, 6)
        val request = RequestFactory.createProfileRequest(loginResult.accessToken, graphRequestCallback)
        request.parameters = androidx.core.os.bundleOf("fields" to "id,email,first_name,last_name,picture")
        request.send()
    }

    /**
     * Linear search of the batch in `second` that stops at the first change whose id matches. For
     * ids [3, 5], asking for 5 returns the pressed state at index 1. It returns false when no
     * change matches.
     */
    fun isPointerPressed(id: Long): Boolean {
        val changes = (second as PointerBatch).changes as ArrayList<*>
        val size = changes.size
        var index = 0
        var found: Any?
        while (true) {
            if (index >= size) {
                found = null
                break
            }
            found = changes[index]
            if (PointerIds.idsEqual((found as PointerChange).id, id)) {
                break
            }
            index++
        }
        val change = found as PointerChange?
        if (change != null) {
            return change.pressed
        }
        return false
    }


    override fun createAppUpdateManager(): Any {
        // `first` must be a DelegatingWrapper whose delegate is a ContextHolder; that context
        // builds the manager.
        val context = ((first as DelegatingWrapper).delegate as ContextHolder).context
        val provided = (second as ObjectProvider).createAppUpdateManager()
        // The served play-app-update builds its manager from the context alone; provided is its own service here.
        return com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(
            context
        )
    }

    override fun toString(): String {
        return when (type) {
            2 -> "Bounds{lower=" + (first as InsetsValue?) + " upper=" + (second as InsetsValue?) + "}"
            // `endReason` is read from `second` and `endState` from `first`, so the printed order
            // is the reverse of slot order.
            28 -> "AnimationResult(endReason=" + (second as EndReason?) + ", endState=" + (first as EndState?) + ")"
            else -> super.toString()
        }
    }


    override fun invokeCallback(holder: StateScope?, callback: Any?): Any? {
        // Returns whatever the BiCallback in `first` returns for the holder and callback.
        return (first as BiCallback).invoke(holder, callback)
    }
}
