/*
 * Groups many unrelated callbacks in one class: the kind field, fixed by whichever constructor
 * ran, selects the role an instance plays, and delegate holds the object that role works on. Each
 * method casts delegate to the type its role needs, so calling a method meant for another role
 * throws ClassCastException. The roles include a depth-ordered node set, a Room migration index, a
 * big-endian byte reader over a ByteBuffer, an analytics session tracker, a Lottie parser that can
 * write through a file cache, an AES decryptor, and menu, drawer and list callbacks. Among
 * methods, only build, perform and toString branch on kind; the others trust the caller to have
 * built the matching kind.
 */
package app.cache

import accessibility.SelectionHandle

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.app.x_2
import androidx.appcompat.widget.W_2
import androidx.recyclerview.widget.V_2
import androidx.recyclerview.widget.w0_2

import app.adapter.GeneralListAdapter
import app.deeplink2.DeepLinkEntry
import app.lambda2.MultiTypeDispatcher

import async.Task2
import async.TaskCompleteListener

import checks.Checks

import codec.Base64Table

import com.airbnb.lottie.C_2
import com.airbnb.lottie.o_2
import com.airbnb.lottie.a
import com.airbnb.lottie.network.FileExtension as CacheFormat
import imaging.EndOfFileException
import com.google.android.gms.common.api.internal.RemoteCall as w_2
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.android.billingclient.api.BillingLog as zzc
import com.android.billingclient.api.BillingErrorReason as zzie
import com.android.billingclient.api.BillingOverrideCall as zzr
import com.android.billingclient.api.BillingOverrideCallback
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.b
import com.google.android.material.behavior.e
import com.google.android.material.behavior.w
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.internal.zzaf

import crash.CrashController
import crash.CrashTask as CrashReportTask

import com.google.android.gms.fido.fido2.Fido2ApiClient
import credentials.CredentialResultCallback

import diagnostics.DebugLog

import drawer.BaseDrawerLayout as DrawerPanel
import drawer.getLockMode
import drawer.isDrawerView

import encoding.Base64Encoder

import errors.ErrorSink

import imaging.ThreadTarget

import loaders.LoaderFactory
import loaders.ModelLoader
import loaders.ModelLoaderRegistry
import loaders.ResourceUriLoader
import loaders.ResourceWrapper
import loaders.WrappedLoader

import loading.LoadCallback
import loading.LoadTask
import loading.TaskLoader

import loadpolicy.LoadErrorAction

import loadstate.LoadGate

import measurement.ComponentHolder
import measurement.SessionController
import measurement.SessionState
import measurement.SessionStates
import measurement.TaskHolder

import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter.Callback as PresenterCallback

import androidx.room.migration.Migration

import navigation.NavigationState

import navutil.NavigationHelper

import nodes.Node
import nodes.NodeOrdering
import nodes.NodeSet

import androidx.navigation.NavController

import settings.AppSettingsData

import kotlin.Lazy

import support.EditTextAdapter
import app.core2.IncludedLayouts

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.util.ConcurrentModificationException
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CountDownLatch
import java.util.regex.Pattern
import java.util.zip.ZipInputStream

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class CompositeHandler :
    w_2<Any, Any>, LoadCallback, SelectionHandle, PresenterCallback, W_2, w0_2, zzr, MenuCallback, TaskCompleteListener,
    LoaderFactory, SuccessContinuation<Any?, Void>, ThreadTarget {

    /**
     * Set once at construction and never changed; build, perform and toString switch on it, and
     * the constructors fix values such as 7, 12, 14, 15 and 29 for their roles.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role acts on; its runtime type must match what the called method
     * casts it to, for example a ByteBuffer for kind 29 or a ComponentHolder for kind 12.
     */
    @JvmField
    var delegate: Any? = null

    /** Kind 22 (the Facebook login's result launcher holder, see app/core/TypedHolder.kt) keeps its launcher in delegate. */
    var launcher: Any?
        get() = delegate
        set(value) { delegate = value }

    /**
     * extra is ignored, so only kind and value are kept.
     */
    constructor(kind: Int, value: Any?, extra: Any?) {
        this.kind = kind
        delegate = value
    }

    /**
     * Only the options are stored, for accept to send later; client is not kept.
     */
    constructor(client: Fido2ApiClient, options: PublicKeyCredentialCreationOptions) {
        kind = 7
        delegate = options
    }

    /**
     * A null user fails the Preconditions check before anything is stored.
     */
    constructor(user: zzaf) {
        kind = 15
        com.google.android.gms.common.internal.Preconditions.checkNotNull(user)
        delegate = user
    }

    /**
     * Same as the three-argument form with the arguments swapped; parse uses it to build kind 11
     * around a SessionState.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        delegate = value
    }

    /**
     * requireNonNull throws NullPointerException on a null holder, so the session methods can cast
     * delegate without a null check.
     */
    constructor(holder: ComponentHolder) {
        kind = 12
        Objects.requireNonNull(holder)
        delegate = holder
    }

    /**
     * Builds the default delegate for a kind: 10 gets the empty map that addMigration fills, 22
     * leaves delegate null until launcher is set, 25 gets the ResourceWrapper that build wraps,
     * and every other kind, including 2 that toString prints, gets an empty node set ordered by
     * depth.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> delegate = LinkedHashMap<Any?, Any?>()
            22 -> {}
            25 -> delegate = ResourceWrapper(7)
            else -> delegate = NodeSet(NodeOrdering.byDepth)
        }
    }

    /**
     * Kind 14 keeps the field wrapped in an EditTextAdapter.
     */
    constructor(text: EditText) {
        kind = 14
        delegate = EditTextAdapter(text)
    }

    /**
     * Byte-reader role: readUInt8, readUInt16, read and skip all consume this buffer from its
     * current position and share that position.
     */
    constructor(buffer: ByteBuffer) {
        kind = 29
        delegate = buffer
        // Big-endian order governs any multi-byte get on the buffer; readUInt16 assembles its two
        // bytes high first on its own either way.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    companion object {
        @JvmStatic
        fun parse(code: String?): CompositeHandler {
            // Only a string of exactly one character is mapped; null, empty or longer input falls
            // back to UNINITIALIZED, so "ab" (length 2) is never read.
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) {
                SessionStates.fromChar(code[0])
            } else {
                SessionState.UNINITIALIZED
            }
            return CompositeHandler(state, 11)
        }
    }

    /**
     * Forwards a change of count items starting at start to the GeneralListAdapter held in
     * delegate.
     */
    fun notifyRangeChanged(start: Int, count: Int) {
        (delegate as GeneralListAdapter).notifyItemRangeChanged(start, count)
    }

    /**
     * An unattached node is reported but not refused: the removal still runs and returns whether
     * the set held the node.
     */
    fun remove(node: Node): Boolean {
        if (!node.isAttached()) {
            Checks.reportIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as NodeSet).remove(node)
    }

    /**
     * Runs on the worker thread. If the stored settings say the session has expired at the current
     * wall-clock time, it sets the expired flag, and starts a new session at once only when the
     * process is in the foreground.
     */
    fun checkExpiredSession() {
        val holder = delegate as ComponentHolder
        holder.checkOnWorkerThread()
        val controller = holder.controller as SessionController
        val settings = controller.settings
        SessionController.checkSettings(settings)
        if (settings.isSessionExpired(System.currentTimeMillis())) {
            val currentSettings = controller.settings
            SessionController.checkSettings(currentSettings)
            currentSettings.sessionExpired.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // Importance 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; in the background the
            // flag stays set, so a later updateSession starts the session instead.
            if (info.importance == 100) {
                val logger = controller.logger
                SessionController.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * Records activity at timeMillis. An expiry at that time first notifies the components, then
     * lastActiveTime is updated, and a new session starts whenever the expired flag is set,
     * whether it was set just now or left set earlier by checkExpiredSession.
     */
    fun updateSession(timeMillis: Long) {
        val holder = delegate as ComponentHolder
        holder.checkOnWorkerThread()
        holder.checkInitialized()
        val controller = holder.controller as SessionController
        val settings = controller.settings
        SessionController.checkSettings(settings)
        val expired = settings.isSessionExpired(timeMillis)
        val currentSettings = controller.settings
        if (expired) {
            SessionController.checkSettings(currentSettings)
            currentSettings.sessionExpired.set(true)
            controller.components().onSessionExpired()
        }
        SessionController.checkSettings(currentSettings)
        // Written before startSession runs, and startSession writes the same value again.
        currentSettings.lastActiveTime.set(timeMillis)
        if (currentSettings.sessionExpired.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing while the controller is disabled. The session id is timeMillis in whole
     * seconds, e.g. 12345678 ms gives 12345; it is sent as the _sid user property, saved in
     * settings with the expired flag cleared, and logged in an _s event.
     */
    fun startSession(timeMillis: Long) {
        val holder = delegate as ComponentHolder
        holder.checkOnWorkerThread()
        val controller = holder.controller as SessionController
        if (controller.isEnabled()) {
            val settings = controller.settings
            SessionController.checkSettings(settings)
            settings.lastActiveTime.set(timeMillis)
            // elapsedRealtime is only logged; all stored times come from timeMillis.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = controller.logger
            SessionController.checkLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            val sessionSeconds = timeMillis / 1000L
            val sink = controller.sink
            SessionController.checkSink(sink)
            sink.setUserProperty(timeMillis, sessionSeconds, "auto", "_sid")
            SessionController.checkSettings(settings)
            settings.sessionId.set(sessionSeconds)
            settings.sessionExpired.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionSeconds)
            SessionController.checkSink(sink)
            sink.logEvent(bundle, "auto", "_s", timeMillis)
            // A non-empty stored referrer is sent in a separate _ssr event under the _ffr key.
            val referrer = settings.referrer.get()
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                SessionController.checkSink(sink)
                sink.logEvent(referrerBundle, "auto", "_ssr", timeMillis)
            }
        }
    }

    /**
     * Kind 25 wraps the ResourceWrapper built by the kind constructor; any other kind expects
     * delegate to be Resources and builds a ResourceUriLoader over them and the registry's loader
     * from Uri to InputStream.
     */
    override fun build(registry: ModelLoaderRegistry): ModelLoader<*, *> {
        return when (kind) {
            25 -> WrappedLoader(delegate as ResourceWrapper, 1)

            else -> {
                val uriLoader = registry.build(Uri::class.java, InputStream::class.java)
                ResourceUriLoader(delegate as Resources, uriLoader)
            }
        }
    }

    override fun a(value: Int) {}

    /**
     * Wraps the completion source in a CredentialResultCallback so the service call can complete
     * it, and sends the creation options stored by the kind 7 constructor.
     */
    override fun accept(client: Any, completionSource: Any) {
        val fidoClient = client as zzp
        val source = completionSource as TaskCompletionSource<*>
        val callback = CredentialResultCallback(source)
        (fidoClient.service as zzs).zzc(callback, delegate as PublicKeyCredentialCreationOptions)
    }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        (delegate as x_2).q(menu)
    }

    /**
     * Returns whether the action applied. Kind 13 closes a drawer view with animation; other kinds
     * treat delegate as a SwipeDismissBehavior and, when its w(with) returns true, slide the view
     * out, hide it and notify the dismiss listener.
     */
    override fun perform(with: View): Boolean {
        return when (kind) {
            13 -> {
                val drawer = delegate as DrawerPanel
                var isApplied = false
                if (DrawerPanel.isDrawerView(with)) {
                    // A lock mode of 2 leaves the drawer open and makes the method return false; a
                    // view that is not a drawer also returns false.
                    isApplied = drawer.getLockMode(with) != 2
                    if (isApplied) {
                        drawer.closeDrawer(with, true)
                    }
                }
                isApplied
            }

            else -> {
                val dismissLayoutBehavior = delegate as SwipeDismissBehavior<*>
                val isApplied2 = dismissLayoutBehavior.w(with)
                if (isApplied2) {
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    val rtl = with.getLayoutDirection() == 1
                    val swipeDirection = dismissLayoutBehavior.e
                    // Offsets by one width to the left when direction 0 meets right-to-left layout
                    // or direction 1 meets left-to-right, otherwise to the right; e.g. a 300 px
                    // view with direction 1 in left-to-right layout moves by -300.
                    with.offsetLeftAndRight(
                        if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) {
                            -with.getWidth()
                        } else {
                            with.getWidth()
                        },
                    )
                    with.setAlpha(0.0f)
                    val listener = dismissLayoutBehavior.b
                    if (listener != null) {
                        listener.onDismiss(with)
                    }
                }
                isApplied2
            }
        }
    }

    /**
     * Reports the error to the holder's ErrorSink and returns NO_RETRY whatever errorCount is, so
     * a failed load is never retried here.
     */
    override fun onLoadError(
        loadable: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int,
    ): LoadErrorAction {
        ((delegate as TaggedHolder).payload as ErrorSink).report(error)
        return TaskLoader.NO_RETRY
    }

    override fun onLoadStarted(loadable: LoadTask, elapsedMs: Long, durationMs: Long, retryCount: Int) {}

    /**
     * Reads two bytes high first: 0x12 then 0x34 give 0x1234 (4660). If the second byte is missing
     * it throws after the first byte has already been consumed.
     */
    @Throws(EndOfFileException::class)
    override fun readUInt16(): Int {
        val high = readUInt8().toInt() shl 8
        return high or readUInt8().toInt()
    }

    @Throws(EndOfFileException::class)
    override fun readUInt8(): Short {
        val result = delegate as ByteBuffer
        if (result.remaining() < 1) throw EndOfFileException()
        val byte = result.get()
        // Masking with 255 turns a signed byte such as -1 into 255, so results range from 0 to
        // 255.
        return (byte.toInt() and 255).toShort()
    }

    /**
     * The cast needs the view's layout params to be RecyclerView.LayoutParams; any other type
     * throws ClassCastException.
     */
    override fun h(view: View): Int {
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        return V_2.B(view) - params.leftMargin
    }

    override fun i(): Int = (delegate as V_2).J()

    /**
     * Copies up to byteCount bytes into the start of target and returns the count. It returns -1
     * whenever nothing can be copied, which includes a byteCount of 0 on a buffer that still has
     * bytes.
     */
    override fun read(byteCount: Int, target: ByteArray): Int {
        val buffer = delegate as ByteBuffer
        val min = Math.min(byteCount, buffer.remaining())
        return if (min == 0) -1 else {
            buffer.get(target, 0, min)
            min
        }
    }

    /**
     * Finds the DeepLinkEntry whose itemId matches the tapped item and navigates to its
     * destination. It returns true only when no entry matches; a match, or a missing listener,
     * returns false.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (delegate as BottomNavigationView).e
        if (listener != null) {
            val multiTypeDispatcher = listener as MultiTypeDispatcher
            val target = multiTypeDispatcher.target as NavigationState
            val iterator = ((target.items as Lazy<*>).value as List<*>).iterator()
            var entry: DeepLinkEntry
            do {
                if (!iterator.hasNext()) {
                    return true
                }
                entry = iterator.next() as DeepLinkEntry
            } while (entry.itemId != item.getItemId())
            // The controller comes from a Lazy; when it is null, navigation is skipped and the
            // method still returns false.
            val router = (target.router as Lazy<*>).value as NavController?
            if (router != null) {
                NavigationHelper.navigate(router, entry.destination, null, false, 10)
            }
        }
        return false
    }

    override fun l(value: Int) {}

    override fun m(): Int {
        val layoutManager = delegate as V_2
        return layoutManager.n - layoutManager.K()
    }

    override fun onLoadCanceled(loadable: LoadTask, elapsedMs: Long, durationMs: Long, released: Boolean) {}

    override fun o(position: Int, offset: Float) {}

    /**
     * Counts the holder's latch down once per completed task, which releases a waiting thread when
     * the count reaches zero.
     */
    override fun onComplete(task: Task2) {
        ((delegate as TaskHolder).latch as CountDownLatch).countDown()
    }

    override fun p(index: Int): View? = (delegate as V_2).v(index)

    /**
     * Reads LoadGate.ready under its lock. When it is not ready, the completion becomes an
     * IOException wrapping ConcurrentModificationException, sent to the sink instead of resetting
     * the frame time.
     */
    override fun onLoadCompleted(loadable: LoadTask, elapsedMs: Long, durationMs: Long) {
        val taggedHolder = delegate as TaggedHolder
        val ready = synchronized(LoadGate.lock) {
            LoadGate.ready
        }
        if (!ready) {
            val error = IOException(ConcurrentModificationException())
            (taggedHolder.payload as ErrorSink).report(error)
            return
        }
        taggedHolder.resetFrameTime()
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

    override fun s(view: View): Int {
        val params: ViewGroup.MarginLayoutParams = view.layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
        return V_2.E(view) + params.rightMargin
    }

    /**
     * Moves the position by at most the remaining bytes and returns the amount moved; e.g. 10
     * remaining and a request for 25 skip 10.
     */
    override fun skip(byteCount: Long): Long {
        val buffer = delegate as ByteBuffer
        val count = Math.min(buffer.remaining().toLong(), byteCount).toInt()
        (buffer as Buffer).position(buffer.position() + count)
        return count.toLong()
    }

    /**
     * Passes 108 to the callback when one is set, and reports the submenu as handled even when no
     * callback exists.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val callback = (delegate as x_2).l.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Continuation run on loaded settings. Null settings log a warning and finish with an already
     * completed task, so nothing is sent; otherwise the returned task completes when both the
     * pending-report send and the upload for the current session id have finished.
     */
    override fun then(result: Any?): Task<Void> {
        if ((result as AppSettingsData?) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        val controller = (delegate as CrashReportTask).controller
        return Tasks.whenAll(
            CrashController.sendPendingReports(controller),
            controller.uploader.upload(controller.session.id, null),
        )
    }

    /**
     * Kind 2 prints its node set; every other kind uses Object's default text.
     */
    override fun toString(): String = when (kind) {
        2 -> (delegate as NodeSet).toString()
        else -> super.toString()
    }

    /**
     * As in remove, an unattached node is reported but still added.
     */
    fun add(node: Node) {
        if (!node.isAttached()) {
            Checks.reportIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeSet).add(node)
    }

    /**
     * Indexes migrations by start version, then by end version, so one start can lead to several
     * ends, kept in ascending order by the TreeMap. A second migration with the same start and end
     * replaces the first after a warning; e.g. adding 1 to 2 twice keeps the later one.
     */
    fun addMigration(migration: Migration) {
        @Suppress("UNCHECKED_CAST")
        val migrations = delegate as LinkedHashMap<Int, TreeMap<Int, Migration>>
        val start: Int = migration.startVersion
        var targets = migrations[start]
        if (targets == null) {
            targets = TreeMap()
            migrations[start] = targets
        }
        val end: Int = migration.endVersion
        if (targets.containsKey(end)) {
            Log.w("ROOM", "Overriding migration " + targets[end] + " with " + migration)
        }
        targets[end] = migration
    }

    @Throws(
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    /**
     * Decodes encoded from Base64, derives an AES key from a SHA-1 digest of a fixed string, and
     * decrypts with AES/CBC/PKCS5Padding using the IV and SecureRandom held by the IncludedLayouts
     * delegate. Null input returns null, malformed Base64 throws IllegalArgumentException, and
     * bytes that do not decrypt throw the declared cipher exceptions.
     */
    fun decrypt(encoded: String?): String? {
        if (encoded == null) return null
        val keys = delegate as IncludedLayouts
        val input = encoded.toByteArray(Charset.defaultCharset())
        val length = input.size
        // Three bytes per four characters is the most the input can yield, e.g. 8 characters give
        // at most 6 bytes; the array is trimmed afterwards when padding or skipped characters
        // leave fewer.
        val capacity = length * 3 / 4
        var output = ByteArray(capacity)
        val table = Base64Table.DECODE
        var position = 0
        var state = 0
        var value = 0
        var outputSize = 0
        var valid = true
        // Base64 decoding: state counts the characters of the current group, 4 and 5 follow padding.
        decode@ while (position < length) {
            if (state == 0) {
                // Fast path for complete four-character groups.
                while (position + 4 <= length) {
                    // Packs four 6-bit values into 24 bits. A negative table value keeps its sign
                    // through the shift and the ors, so value turns negative and the loop hands
                    // that group to the per-character states.
                    value = (table[input[position].toInt() and 0xff] shl 18) or
                        (table[input[position + 1].toInt() and 0xff] shl 12) or
                        (table[input[position + 2].toInt() and 0xff] shl 6) or
                        table[input[position + 3].toInt() and 0xff]
                    if (value < 0) break
                    // Bytes are stored high first, so value 0x0A0B0C yields 0x0A, 0x0B, 0x0C.
                    output[outputSize + 2] = value.toByte()
                    output[outputSize + 1] = (value shr 8).toByte()
                    output[outputSize] = (value shr 16).toByte()
                    outputSize += 3
                    position += 4
                }
                if (position >= length) break
            }
            // A table value of -1 is skipped in every state without changing it, and -2 marks
            // padding, accepted only after two or three data characters; any other negative value
            // ends decoding as invalid.
            val digit = table[input[position++].toInt() and 0xff]
            when (state) {
                0 -> if (digit >= 0) {
                    value = digit
                    state++
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }

                1 -> if (digit >= 0) {
                    value = digit or (value shl 6)
                    state++
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }

                2 -> if (digit >= 0) {
                    value = digit or (value shl 6)
                    state++
                } else if (digit == -2) {
                    // Two characters carry 12 bits; shifting off the 4 fill bits leaves the single
                    // output byte.
                    output[outputSize++] = (value shr 4).toByte()
                    state = 4
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }

                3 -> if (digit >= 0) {
                    value = digit or (value shl 6)
                    output[outputSize + 2] = value.toByte()
                    output[outputSize + 1] = (value shr 8).toByte()
                    output[outputSize] = (value shr 16).toByte()
                    outputSize += 3
                    state = 0
                } else if (digit == -2) {
                    // Three characters carry 18 bits; dropping the 2 fill bits leaves two bytes.
                    output[outputSize + 1] = (value shr 2).toByte()
                    output[outputSize] = (value shr 10).toByte()
                    outputSize += 2
                    state = 5
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }

                4 -> if (digit == -2) {
                    state++
                } else if (digit != -1) {
                    valid = false
                    break@decode
                }

                5 -> if (digit != -1) {
                    valid = false
                    break@decode
                }
            }
        }
        // State 1 is a lone trailing character and state 4 a single padding character where two
        // were needed; both are rejected. States 2 and 3 are accepted below, so input that omits
        // its padding still decodes.
        if (!valid || state == 1 || state == 4) {
            throw IllegalArgumentException("bad base-64")
        }
        if (state == 2) {
            output[outputSize++] = (value shr 4).toByte()
        } else if (state == 3) {
            output[outputSize] = (value shr 10).toByte()
            output[outputSize + 1] = (value shr 2).toByte()
            outputSize += 2
        }
        // Keeps the returned length exact: 8 characters ending in one padding character fill 5 of
        // the 6 slots, so a 5-byte copy is made.
        if (outputSize != capacity) {
            val trimmed = ByteArray(outputSize)
            System.arraycopy(output, 0, trimmed, 0, outputSize)
            output = trimmed
        }
        // The password is not stored: it is the Base64 text of the SHA-1 digest of the fixed
        // string, recomputed on every call.
        val instance = MessageDigest.getInstance("SHA1")
        instance.update("Moi6kwmFV/PNpYLWzIS+vw==".toByteArray(Charsets.UTF_8))
        val digest = instance.digest()
        val password: String = try {
            String(Base64Encoder.encode(digest, 1), Charsets.US_ASCII)
        } catch (e: UnsupportedEncodingException) {
            throw AssertionError(e)
        }
        val key = deriveKey(password.toCharArray())
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // Mode 2 is Cipher.DECRYPT_MODE; the IV must match the one used when the data was
        // encrypted, or the padding check fails.
        cipher.init(2, key, keys.iv as IvParameterSpec, keys.random as SecureRandom)
        val doFinal = cipher.doFinal(output)
        // The plaintext is read with the platform default charset, the same one used to turn
        // encoded into bytes.
        return String(doFinal, Charset.defaultCharset())
    }

    /**
     * Parses a Lottie composition from stream as JSON, or as a zip when the content type names a
     * zip type or the url path ends in .lottie; a null content type counts as JSON. With a
     * cacheKey the stream is first written to a temporary cache file and parsed from that file,
     * and a parse with a non-null result.a renames the file to drop .temp.
     */
    @Throws(IOException::class)
    fun fromInputStream(
        context: Context?,
        url: String?,
        stream: InputStream?,
        contentType: String?,
        cacheKey: String?,
    ): C_2<*> {
        val type = contentType ?: "application/json"
        val isZip = type.contains("application/zip")
        val cache = delegate as TaggedHolder
        val format: CacheFormat
        val result: C_2<*>
        if (!isZip && !type.contains("application/x-zip") && !type.contains("application/x-zip-compressed") &&
            !Pattern.compile("\\?").split(url)[0].endsWith(".lottie")
        ) {
            DebugLog.trace()
            format = CacheFormat.JSON
            if (cacheKey != null) {
                val file = cache.writeToCache(url, stream, format)
                result = o_2.c(FileInputStream(file.absolutePath), url)
            } else {
                result = o_2.c(stream, null)
            }
        } else {
            DebugLog.trace()
            format = CacheFormat.ZIP
            if (cacheKey != null) {
                val file = cache.writeToCache(url, stream, format)
                result = o_2.f(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = o_2.f(context, ZipInputStream(stream), null)
            }
        }
        if (cacheKey != null && result.a != null) {
            val fileName = TaggedHolder.cacheFileName(url, format, true)
            val tempFile = File(cache.getNetworkCacheDir(), fileName)
            // The final name is the temporary path without .temp; a failed rename is only logged,
            // and the parsed result is returned either way.
            val finalPath = tempFile.absolutePath.replace(".temp", "")
            val finalFile = File(finalPath)
            val renamed = tempFile.renameTo(finalFile)
            finalFile.toString()
            DebugLog.trace()
            if (!renamed) {
                DebugLog.warn(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + finalFile.absolutePath + ".",
                )
            }
        }
        return result
    }

    /**
     * Runs PBKDF2 with HMAC-SHA1 over password and a fixed salt string for 1 iteration, producing
     * 128 bits that are wrapped as a 16-byte AES key.
     */
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun deriveKey(password: CharArray): SecretKeySpec {
        val key: Key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(
                PBEKeySpec(
                    password,
                    "zxmonz3CLZxnimFvf+d+MjxJ8rjhCjodwcsOxPJZXEA=".toByteArray(Charsets.UTF_8),
                    1,
                    128,
                ),
            )
        return SecretKeySpec(key.encoded, "AES")
    }

    /**
     * Forwards an insertion of count items starting at start to the GeneralListAdapter held in
     * delegate.
     */
    fun notifyRangeInserted(start: Int, count: Int) {
        (delegate as GeneralListAdapter).notifyItemRangeInserted(start, count)
    }

    /**
     * Asks the billing override service to acknowledge a purchase for the client's package,
     * passing the callback in a wrapper. Any exception, including a null service, is logged with
     * error code 28 and answered with callback.zzb(0). The same fixed string is returned either
     * way.
     */
    override fun zza(callback: BillingOverrideCallback): Any {
        val client = delegate as com.android.billingclient.api.j_2
        try {
            if (client.w == null) throw NullPointerException()
            client.w.zza(client.u.packageName, "ACKNOWLEDGE_PURCHASE", com.android.billingclient.api.i(callback))
        } catch (e: Exception) {
            val error = zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
            client.u(28, com.android.billingclient.api.m_2.j, error)
            zzc.zzo("BillingClientTesting", "An error occurred while retrieving billing override.", e)
            callback.zzb(0)
        }
        return "billingOverrideService.getBillingOverride"
    }
}

// Lottie's network cache (TaggedHolder) under the nullable url and stream fromInputStream receives: a missing url
// or stream fails there, as in Lottie's own fetcher.
private fun TaggedHolder.writeToCache(url: String?, stream: InputStream?, format: CacheFormat): File =
    writeToCache(url!!, stream!!, format)

/**
 * As with writeToCache, a null url throws NullPointerException before any name is built.
 */
private fun TaggedHolder.Companion.cacheFileName(url: String?, format: CacheFormat, temp: Boolean): String =
    cacheFileName(url!!, format, temp)
