/*
 * A single class serves many unrelated jobs, and the constructor picks which one. Each constructor
 * fixes a numeric tag and fills the two untyped slots, primary and secondary, with the
 * collaborators for that job. Every method casts those slots to the types it needs, so a method
 * works only on an instance built by the matching constructor; on any other instance the casts
 * throw ClassCastException. The jobs include releasing keyed locks, collecting window root views
 * through reflection, applying cached settings, WorkManager preference access, event
 * serialization, parsing rollouts, serializer caching and task, permission, billing and analytics
 * callbacks. Only toString and onComplete branch on the tag itself.
 */
package app.core2

import app.billing.PurchaseManager as BillingConnection
import app.callbacks.BundleAccessor
import app.task.InputHost
import app.ui.actions.Action
import app.ui.actions.ActionSet

import analytics.EventReceiver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import auth.AuthClient
import breadcrumbs.BreadcrumbReceiver
import browser.CustomTabsIntentBuilder
import collections.SimpleMap
import compat.ContextHelper
import component.Component
import config.SdkConfig
import configstore.ConfigCacheClient
import configstore.ConfigContainer
import dbutil.DbUtil
import decoder.HeaderDecodedListener
import delegate.DelegateFactory
import disklock.WriteLock
import event.EventMessage
import extension.ExtensionLoader
import extractor.Extractor
import factory.ComponentFactory
import factory.ComponentOptions
import factory.ComponentRequest
import factory.ComponentSpec
import http.Call
import http.CallAdapter
import http.ExecutorCall
import image.DrawableResource
import input.TextFieldState
import lazyinit.InputLazyInitializer
import touch.TouchInterceptor
import lookup.LookupTable
import metrics.ScreenMetrics
import options.DecodeOptions
import pending.TaskRegistry
import permissions.PermissionCallback
import pool.LockPool
import pool.TrackedSet
import reflection.FieldReader
import results.ResultHolder
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsState
import room.Database
import rpc.ResponseContinuation
import rpc.RpcClient
import rpc.RpcExecutors
import runnables.ResultDispatch
import screen.RootViewInfo
import sdk.EventReporter
import app.session4.UxLog
import sdk.RecordingFileFilter
import sdk.SdkState
import sdk.WindowCallbackWrapper
import serial.Serializer
import serialcache.CacheEntry
import serialcache.ClassValueMap
import serialcache.SerializerCache
import serialcache.SoftHolder
import session.SessionHolder
import settings.SettingsHandler
import sql.Queries
import state.AuthState
import storage.StoragePaths
import tasks.OnSuccessCallback
import tasks.TaskResultSource
import text.AnnotatedText
import text.TextRange
import touch.TouchListener
import typemapping.ClassMapping
import types.TypeKey
import util.Preconditions
import work.StartToken
import wrappers.ComponentWrapper
import androidx.work.impl.model.Preference
import workdb.PreferenceWriter
import androidx.work.impl.model.WorkGenerationalId
import viewsupport.ViewAttachHelper
import work.StartStopTokenMap
import browser.primary
import browser.startViewIntent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.CursorAnchorInfo
import android.widget.PopupWindow

import androidx.work.impl.WorkDatabase_Impl

import com.android.billingclient.api.BillingResult
import com.google.android.gms.internal.firebase_auth_api.zzaem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.internal.RecaptchaActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.huawei.agconnect.auth.AGCAuthException
import com.huawei.agconnect.auth.internal.server.response.BaseResponse

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.SoftReference
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

/**
 * Both slots are var so that secondary constructors can fill them after delegating with nulls, and
 * the type of each slot is fixed only by the constructor that was used.
 */
class TasbihSyncer(
    val tag: Int,
    var primary: Any?,
    var secondary: Any?
) : OnCompleteListener<Any?>, ComponentFactory, SerializerCache, OnSuccessCallback, PermissionCallback,
    Continuation<Any?, Any?>, CallAdapter {

    /**
     * Both slots start null, so only methods that tolerate a null slot, such as postResult, can be
     * called on this instance.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null, null)

    /**
     * Tag 15 puts the result source in primary and the auth client in secondary, the layout
     * onSuccess reads.
     */
    constructor(authClient: AuthClient, resultSource: TaskResultSource) : this(15, resultSource, authClient)

    /**
     * Tag 25 keeps the application in primary, where autoVerify2 reads shared preferences, and the
     * settings handler in secondary.
     */
    constructor(context: Application, settingsHandler: SettingsHandler) : this(25, context, settingsHandler)

    /**
     * Tag 16 starts an empty entry list in primary for appendKeyValue; the owner in secondary only
     * supplies the class name that toString prints before the entries.
     */
    constructor(owner: Any?) : this(16, ArrayList<String>(), owner)

    /**
     * Tag 0 stores the database in primary and a writer bound to the same database in secondary,
     * so getLongPreference and insertPreference act on one database.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, PreferenceWriter(database, 1))

    /**
     * Tag 12 pairs the factory that get invokes on a cache miss with an empty per-class holder
     * map.
     */
    constructor(factory: Function1<Any?, Any?>) : this(12, factory, ClassValueMap())

    /**
     * Tag 22 keeps the token map in primary and a fresh object in secondary that serves only as
     * the monitor shared by the four lookup methods.
     */
    constructor(tokens: StartStopTokenMap) : this(22, tokens, Any())

    /**
     * The kind becomes the tag and picks the slot layout: 7 gives a lookup table and a map, 14
     * gives the lock map and pool used by releaseLock, 17 gives the buffer used by serialize, and
     * any other kind gives the two tracked sets used by updateSelection and hasEntries.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = LookupTable()
                secondary = SimpleMap(16)
            }
            14 -> {
                primary = HashMap<String, WriteLock>()
                secondary = LockPool(18)
            }
            17 -> {
                val stream = ByteArrayOutputStream(512)
                primary = stream
                // The data stream wraps the buffer, so every write in serialize lands in the
                // buffer in primary; 512 is only the starting capacity and the buffer grows past
                // it.
                secondary = DataOutputStream(stream)
            }
            else -> {
                primary = TrackedSet(2)
                secondary = TrackedSet(2)
            }
        }
    }

    /**
     * Tag 8 keeps only the view in primary and the lazy initializer in secondary; the other
     * objects built here are not stored.
     */
    constructor(view: View, inputHost: InputHost) : this(8, null, null) {
        ViewAttachHelper(view)
        Choreographer.getInstance()
        primary = view
        val selection = TextRange.ZERO
        val text = AnnotatedText("")
        TextFieldState(text, selection)
        ArrayList<Any>()
        // NONE means the lazy value is computed without locking, so it must be read from one
        // thread only.
        secondary = lazy(LazyThreadSafetyMode.NONE, InputLazyInitializer(this, 23))
        CursorAnchorInfo.Builder()
        Matrix()
    }

    /**
     * Tag 27 stores the crypto info in primary and the value returned by the call in secondary.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(27, cryptoInfo, org.apache.commons.compress.archivers.zip.a.d())

    /**
     * Tag 9 pairs the loader with a flag that starts false and is set once by createExtractor when
     * loading the extension class fails.
     */
    constructor(loader: ExtensionLoader) : this(9, loader, AtomicBoolean(false))

    fun postResult(result: ResultHolder) {
        // acquires the holder's monitor before posting
        synchronized(result) {
        }
        // With a null handler nothing is posted and the result is silently dropped.
        val handler = primary as Handler?
        handler?.post(ResultDispatch(4, this, result))
    }

    /**
     * Decrements the count of threads interested in the lock under this key, all under this
     * instance's monitor; at zero the entry leaves the map and goes back to the pool. Example: a
     * count of 2 becomes 1 and the entry stays, while a count of 1 becomes 0 and the entry is
     * removed and offered to the pool. The lock itself is unlocked only after the bookkeeping.
     */
    fun releaseLock(safeKey: String) {
        val writeLock = synchronized(this) {
            val found = (primary as HashMap<String, WriteLock>).get(safeKey)
            // A key that was never acquired has no entry, so found is null here and the release
            // fails before any count changes.
            Preconditions.checkNotNull(found, "Argument must not be null")
            val current = found as WriteLock
            val held = current.interestedThreads
            // A count already below one means more releases than acquires for this key.
            if (held < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + current.interestedThreads)
            }
            current.interestedThreads = held - 1
            if (current.interestedThreads == 0) {
                val removed = (primary as HashMap<String, WriteLock>).remove(safeKey) as WriteLock
                // Checks that the map still held this exact object under the key, so the pool
                // never receives a lock that another key still uses.
                if (removed != current) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: " + current
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey)
                }
                (secondary as LockPool).offer(removed)
            }
            current
        }
        // Runs after leaving the synchronized block, so the map monitor is not held while
        // unlocking.
        writeLock.lock.unlock()
    }

    /**
     * Uses reflection to find the window manager's global object, reads its mRoots and mParams
     * lists, and pairs them by position. For each root with a view it measures the content view,
     * adds the shown ones with bounds and params to the result in root order, and lets the first
     * shown view ever measured set up ScreenMetrics. Views whose context is not an Activity also
     * get their window callback wrapped with the touch listener.
     */
    fun collectAttachedViews(activity: Activity, touchListener: TouchListener, orientation: Int): ArrayList<RootViewInfo> {
        // useDeclaredFields decides everywhere below whether FieldReader's read or readDeclared is
        // used.
        val config = secondary as SdkConfig
        val list = ArrayList<RootViewInfo>()
        var mGlobal: Any? = null

        // Any failure while reading mWindowManager falls back to reading mGlobal, and whichever
        // object is found becomes the source of mRoots and mParams.
        try {
            if (!config.useDeclaredFields) {
                FieldReader.checkField(activity.windowManager::class.java, "mWindowManager")
                mGlobal = FieldReader.read(activity.windowManager, "mWindowManager")
            } else {
                FieldReader.checkDeclaredField(activity.windowManager::class.java, "mWindowManager")
                mGlobal = FieldReader.readDeclared(activity.windowManager, "mWindowManager")
            }
        } catch (t: Throwable) {
            if (!config.useDeclaredFields) mGlobal = FieldReader.read(activity.windowManager, "mGlobal") else mGlobal = FieldReader.readDeclared(activity.windowManager, "mGlobal")
        }
        // The two lists are paired only by index, so for every shown view mParams needs an entry
        // at the same position as mRoots.
        val mRoots = if (!config.useDeclaredFields) FieldReader.read(mGlobal, "mRoots") else FieldReader.readDeclared(mGlobal, "mRoots")
        val mParams = if (!config.useDeclaredFields) FieldReader.read(mGlobal, "mParams") else FieldReader.readDeclared(mGlobal, "mParams")

        mRoots as List<*>
        mParams as List<WindowManager.LayoutParams>

        // Copies both lists into arrays before the loop, so the loop works on a snapshot and is
        // not affected by later changes to the lists.
        val roots = mRoots.toTypedArray()
        val layoutParams = mParams.toTypedArray()
        for (index in roots.indices) {
            var view: View?
            val viewRoot = roots[index]

            // A root whose mView is null is skipped, and nothing is added for it.
            if (!config.useDeclaredFields) view = FieldReader.read(viewRoot, "mView") as View? else view = FieldReader.readDeclared(viewRoot, "mView") as View?

            val viewLocation = IntArray(2)

            view?.let { v ->
                // falls back to the root view when the content view is missing
                val contentView = v.findViewById<View>(2131362050) ?: v
                contentView.getLocationOnScreen(viewLocation)

                // Bounds are in screen pixels: a view at (10, 50) that is 100 wide and 200 high
                // gives Rect(10, 50, 110, 250).
                val viewBounds = Rect(
                    viewLocation[0],
                    viewLocation[1],
                    viewLocation[0] + contentView.width,
                    viewLocation[1] + contentView.height
                )

                // Hidden views are left out of the list but still go through the window wrapping
                // below.
                if (contentView.isShown) {
                    val mParam = layoutParams[index]
                    list.add(RootViewInfo(contentView, viewBounds, mParam))
                    val metrics = ScreenMetrics.getInstance()
                    // The initialized flag makes ScreenMetrics take the orientation and bounds of
                    // the first shown view only; later calls leave it unchanged.
                    if (!metrics.initialized) {
                        metrics.initialized = true
                        metrics.init(orientation, viewBounds)
                    }
                }

                // The window is read from a field on the view, and the field name depends on the
                // API level: mWindow from 24 up and this$0 below.
                if (contentView.context !is Activity) {
                    val sessionConfig = (primary as SessionHolder).config as SdkConfig
                    try {
                        var window: Window? = null
                        if (Build.VERSION.SDK_INT >= 24) {
                            if (!sessionConfig.useDeclaredFields) window = FieldReader.read(contentView, "mWindow") as Window? else window = FieldReader.readDeclared(contentView, "mWindow") as Window?
                        } else {
                            if (!sessionConfig.useDeclaredFields) window = FieldReader.read(contentView, "this\$0") as Window? else window = FieldReader.readDeclared(contentView, "this\$0") as Window?
                        }
                        if (window != null) {
                            val callback: Window.Callback? = window.callback
                            // Skips callbacks that are already wrapped, so repeated collection
                            // never nests one wrapper in another.
                            if (callback !is WindowCallbackWrapper && callback != null) {
                                window.callback = WindowCallbackWrapper(callback, touchListener)
                            }
                        }
                    } catch (ex: ClassCastException) {
                        ex.printStackTrace()
                        try {
                            var window: PopupWindow? = null
                            if (Build.VERSION.SDK_INT >= 24) {
                                if (!sessionConfig.useDeclaredFields) window = FieldReader.read(contentView, "mWindow") as PopupWindow? else window = FieldReader.readDeclared(contentView, "mWindow") as PopupWindow?
                            } else {
                                if (!sessionConfig.useDeclaredFields) window = FieldReader.read(contentView, "this\$0") as PopupWindow? else window = FieldReader.readDeclared(contentView, "this\$0") as PopupWindow?
                            }
                            window?.setTouchInterceptor(TouchInterceptor(2))
                        } catch (popupError: Exception) {
                            ex.printStackTrace()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

        }
        return list
    }

    /**
     * Reads the cached settings JSON for this app key from shared preferences and stops with a
     * failure report if none is stored. It counts the recorded files for the key; when the count
     * reaches data.settings.maxOfflineVideos, it sets the global offline flag and switches
     * videoRecording off in data. The JSON is then handed to the settings handler. Any exception
     * during parsing or lookup is reported rather than thrown.
     */
    fun autoVerify2(appKey: String) {
        UxLog.tag("AutoVerification")

        val context: Context? = primary as Application?
        val preferences: SharedPreferences? = context?.getSharedPreferences("UXCamPreferences", 0)
        // hashCode can be negative, so a key may read like settings_-12345.
        val settingsKey = "settings_" + appKey.hashCode()
        val cacheResponse: String? = if (preferences == null) "" else preferences.getString(settingsKey, null)
        if (cacheResponse == null) {
            EventReporter.report("[FAIL] Auto Verify", mapOf(
                "reason" to "cacheResponse is null.",
                "site_of_error" to "autoVerify()"
            ))
            return
        }
        try {
            val cacheResponseJson = JSONObject(cacheResponse)
            val dirRec = StoragePaths.recordingsDir(true)
            // listFiles returns null when the directory is missing, which counts as zero files.
            val videoFilesSize = File(dirRec).listFiles(RecordingFileFilter(appKey, this))?.size ?: 0
            UxLog.tag("AutoVerification")

            // A missing maxOfflineVideos defaults to 0, and 0 >= 0 holds, so with no limit set
            // recording is always switched off.
            if (videoFilesSize >= cacheResponseJson.getJSONObject("data").getJSONObject("settings").optInt("maxOfflineVideos", 0)) {
                // offline video limit reached: stop recording
                SdkState.offlineLimitReached = true
                cacheResponseJson.getJSONObject("data").put("videoRecording", false)
            }

            (secondary as SettingsHandler).applySettings(appKey, cacheResponseJson, true)
        } catch (ex: Exception) {
            UxLog.tag("AutoVerification")
            EventReporter.report("[FAIL] Auto Verify", mapOf(
                "reason" to "exception was thrown : ${ex.message}",
                "at" to "autoVerify()"
            ))
        }
    }

    /**
     * An unknown key has no accessor and yields null, and the accessor receives the bundle in
     * primary even when that bundle is null.
     */
    fun readFromBundle(key: String): Any? {
        val accessor = (secondary as LinkedHashMap<String, BundleAccessor>).get(key)
        return accessor?.read(primary as Bundle?, key)
    }

    /**
     * Returns null both when no row matches and when the stored long_value is SQL NULL; the cursor
     * and the statement are released on every path, including exceptions.
     */
    fun getLongPreference(key: String): Long? {
        val statement = Queries.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)

        val database: Database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        val cursor = DbUtil.query(database, statement)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /**
     * The transaction is marked successful only if the insert returns normally, so a failing
     * insert is rolled back when endTransaction runs.
     */
    fun insertPreference(preference: Preference) {
        val database: Database = primary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (secondary as PreferenceWriter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    fun appendKeyValue(value: Any?, name: String) {
        // A null value is written as name=null.
        val entry = "${name}=${value.toString()}"
        (primary as ArrayList<String>).add(entry)
    }

    /**
     * For tag 16 the entries are joined with commas inside the owner's simple class name, e.g.
     * owner class Foo with entries a=1 and b=2 gives Foo{a=1, b=2}, and no entries gives Foo{}.
     * Every other tag uses the default Object text.
     */
    override fun toString(): String {
        when (tag) {
            16 -> {
                val entries = (primary as ArrayList<String>)
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName).append('{')
                val size: Int = entries.size
                for (i in 0 until size) {
                    sb.append(entries.get(i) as String)
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Resets the shared buffer so that each call returns only this message. The layout is the
     * scheme, a zero byte, the value, a zero byte, then duration and id as 8-byte big-endian
     * longs, then the raw payload. Example: scheme ab, value c and a 3-byte payload give
     * 2+1+1+1+8+8+3 = 24 bytes. writeBytes keeps only the low byte of each char.
     */
    fun serialize(message: EventMessage): ByteArray {
        val buffer = primary as ByteArrayOutputStream
        buffer.reset()
        val output = secondary as DataOutputStream

        try {
            output.writeBytes(message.scheme)
            output.writeByte(0)
            output.writeBytes(message.value)
            output.writeByte(0)
            output.writeLong(message.duration)
            output.writeLong(message.id)
            output.write((message.payload))
            output.flush()
        } catch (e: IOException) {
            // IOException is rethrown unchecked, so callers don't have to declare it.
            throw RuntimeException(e)
        }
        return buffer.toByteArray()
    }

    /**
     * Turns each rollout metadata entry into one assignment carrying the rollout, variant, first
     * affected key, that key's value and the template version. The value is looked up first in the
     * primary cache's configs, then in the secondary's, and becomes empty when neither has it. A
     * JSONException in any entry fails the whole call, so no partial state is returned.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRolloutsState(container: ConfigContainer): RolloutsState {
        val rolloutMetadata = container.rolloutMetadata
        val templateVersion = container.templateVersion

        val activeRollouts = HashSet<Any?>()
        for (i in 0 until rolloutMetadata.length()) {

            try {
                val aRollout = rolloutMetadata.getJSONObject(i)
                val rolloutId = aRollout.getString("rolloutId")
                val affectedParamKeys = aRollout.getJSONArray("affectedParameterKeys")
                // Keys after the first are dropped, and only this warning records them.
                if (affectedParamKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format(
                        "Rollout has multiple affected parameter keys." + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                        rolloutId,
                        affectedParamKeys
                    )
                    )
                }
                // An entry with no affected keys still produces an assignment, with the default
                // given here as its key.
                val parameterKey = affectedParamKeys.optString(0, "")
                val parameterValue = (
                        getValueForKey(parameterKey, (primary as ConfigCacheClient).getBlocking())
                            ?: getValueForKey(parameterKey, (secondary as ConfigCacheClient).getBlocking()) ?: ""
                        )
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = aRollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1
                activeRollouts.add(builder.build())

            } catch (t: JSONException) {
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", t)
            }
        }

        return RolloutsState(activeRollouts)
    }

    /**
     * Returns null for a missing container and also for a key absent from its configs, which lets
     * the caller try the next source.
     */
    private fun getValueForKey(key: String, configContainer: ConfigContainer?): String? {
        if (configContainer != null) {
            try {
                return configContainer.configs.getString(key)
            } catch (ignored: JSONException) {
            }
        }
        return null
    }

    fun hasEntries(): Boolean {
        // True when either set holds at least one action; false only when both are empty.
        return !(((secondary as TrackedSet).items as ActionSet).isEmpty() && ((primary as TrackedSet).items as ActionSet).isEmpty())
    }

    /**
     * This lookup and the three below lock the same monitor in secondary, so they never interleave
     * with one another on the shared token map.
     */
    fun containsKey2(workId: WorkGenerationalId): Boolean {
        synchronized(secondary!!) {
            return ((primary as StartStopTokenMap).b as LinkedHashMap<*, *>).containsKey(workId)
        }
    }

    fun findItemById(id: WorkGenerationalId): StartToken? {
        synchronized(secondary!!) {
            return (primary as StartStopTokenMap).s(id)
        }
    }

    fun findItemByKey(workId: WorkGenerationalId): StartToken? {
        synchronized(secondary!!) {
            return (primary as StartStopTokenMap).v(workId)
        }
    }

    fun findByWorkSpecId(workSpecId: String): List<*>? {
        synchronized(secondary!!) {
            return (primary as StartStopTokenMap).r(workSpecId)
        }
    }

    /**
     * Sets the Uri on the stored intent itself, so each call overwrites the data of the previous
     * one before starting it with the options bundle in secondary.
     */
    fun startViewIntent(context: Context, uri: Uri) {
        (primary as Intent).apply {
            data = uri
            ContextHelper.startActivity(context, this, (secondary as Bundle?))
        }
    }

    /**
     * Selecting adds the action to both sets. Deselecting never removes anything and adds the
     * action to the secondary set only when the primary set does not already hold it.
     */
    fun updateSelection(action: Action, selected: Boolean) {
        val secondarySet = secondary as TrackedSet
        val primarySet = primary as TrackedSet

        if (selected) {
            primarySet.add(action)
            secondarySet.add(action)
        } else {
            if (!(primarySet.items as ActionSet).contains(action)) {
                secondarySet.add(action)
            }
        }
    }

    /**
     * A denial, permanent or not, still moves the onboarding on, just without enabling location.
     */
    override fun onPermissionsDenied(list: ArrayList<String>) {
        val activity = secondary as OnboardingActivity
        activity.continueOnboarding()
    }

    override fun onPermissionsPermanentlyDenied(list: ArrayList<String>) {
        val activity = secondary as OnboardingActivity
        activity.continueOnboarding()
    }

    /**
     * Compares how many permissions were granted with how many were requested in primary. Example:
     * 2 requested and 1 granted takes the incomplete path, which never enables location; only a
     * full grant enables location before continuing.
     */
    override fun onPermissionsGranted(permissions: List<*>) {
        val grantedCount = permissions.size
        val requestedCount = (primary as List<*>).size
        val activity = secondary as OnboardingActivity
        if (grantedCount < requestedCount) {
            activity.onPermissionsIncomplete()
            return
        }
        activity.appLocationManager.setEnabled(true)
        activity.continueOnboarding()
    }

    /**
     * Gives each class a soft-referenced cache entry. The first read takes no lock; on a miss the
     * holder's lock is taken and the reference read again, so two racing threads build only one
     * serializer. An entry cleared by the collector under memory pressure is built again on the
     * next call.
     */
    override fun get(typeKey: TypeKey): Serializer {
        val holder = (secondary as ClassValueMap).get(ClassMapping.javaClassOf(typeKey)) as SoftHolder
        var cached: Any? = holder.reference.get()
        if (cached == null) {
            synchronized(holder) {
                cached = holder.reference.get()
                if (cached == null) {
                    cached = CacheEntry((primary as Function1<Any?, Any?>).invoke(typeKey) as Serializer)
                    holder.reference = SoftReference(cached)
                }
            }
        }
        return (cached as CacheEntry).serializer
    }

    override fun responseType(): Type {
        return primary as Type
    }

    override fun adapt(call: Call): Any {
        // Without an executor the call is returned unwrapped.
        val executor = secondary as Executor?
        if (executor == null) return call
        return ExecutorCall(executor, call)
    }

    /**
     * The extras list in secondary goes into every wrapper this factory creates, both here and in
     * createDefault.
     */
    override fun create(spec: ComponentSpec, options: ComponentOptions): Component {
        val request = ComponentRequest(spec, options)
        val extras = secondary as List<*>
        return ComponentWrapper(4, request, extras)
    }

    override fun createDefault(): Component {
        return ComponentWrapper(4, (primary as DelegateFactory).createDefault(), secondary as List<*>)
    }

    /**
     * For tag 2 the finished task's source is removed from the registry's pending set under the
     * registry's lock. Every other tag opens the task's Uri from the activity: in a custom tab
     * when a VIEW activity resolves and a custom tabs service exists, otherwise in a browser
     * intent carrying the application id. When no VIEW activity resolves, it logs and passes the
     * activity and id to zzaem.zzb.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            2 -> {
                val registry = primary as TaskRegistry
                val source = secondary as TaskCompletionSource<*>
                synchronized(registry.lock) {
                    registry.pendingSources.remove(source)
                }
            }
            else -> {
                val viewIntent = Intent("android.intent.action.VIEW")
                val activity = primary as RecaptchaActivity
                // The probe intent has no data, so it only checks that some activity handles VIEW
                // at all.
                val resolveInfo = activity.packageManager.resolveActivity(viewIntent, 0)
                val applicationId = secondary as String?
                if (resolveInfo != null) {
                    val services = activity.packageManager
                        .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
                    if (services != null && !services.isEmpty()) {
                        // The flags are added to the intent held by the built object before the
                        // launch, so they apply to the custom tab launch.
                        val customTabs = CustomTabsIntentBuilder(12, false).build()
                        val tabsIntent = customTabs.primary as Intent
                        tabsIntent.addFlags(1073741824)
                        tabsIntent.addFlags(268435456)
                        customTabs.startViewIntent(activity, task.result as Uri)
                    } else {
                        val browserIntent = Intent("android.intent.action.VIEW", task.result as Uri)
                        browserIntent.putExtra("com.android.browser.application_id", applicationId)
                        browserIntent.addFlags(1073741824)
                        browserIntent.addFlags(268435456)
                        activity.startActivity(browserIntent)
                    }
                } else {
                    Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
                    zzaem.zzb(activity, applicationId)
                }
            }
        }
    }

    /**
     * A successful response completes the source with null and then notifies a signed-out state; a
     * failed one completes it with an exception built from the response, and no state is notified.
     */
    override fun onSuccess(result: Any?) {
        val response: BaseResponse = result as com.huawei.agconnect.auth.internal.server.response.a
        val success = response.isSuccess
        val resultSource = primary as TaskResultSource
        if (success) {
            resultSource.setResult(null)
            (secondary as AuthClient).stateNotifier.notifyState(null, AuthState.SIGNED_OUT)
            return
        }
        resultSource.setException(AGCAuthException(response))
    }

    /**
     * A failed task is passed through unchanged. A successful one whose bundle contains
     * google.messenger leads to sending the stored bundle through the client and continuing with
     * the response continuation on the direct executor; any other success returns the original
     * task.
     */
    override fun then(task: Task<Any?>): Any? {
        val client = primary as RpcClient
        if (!task.isSuccessful) {
            return task
        }
        val result = task.result as Bundle?
        return if (result != null && result.containsKey("google.messenger"))
            client.send(secondary as Bundle).onSuccessTask(RpcExecutors.DIRECT, ResponseContinuation.INSTANCE) else task
    }

    /**
     * The constructor lookup runs under the flag's monitor, and once a ClassNotFoundException has
     * set the flag every later call returns null without trying again. Other lookup errors are
     * rethrown without setting the flag, so the next call retries. Instantiation happens outside
     * the lock, and its failures become IllegalStateException.
     */
    fun createExtractor(vararg args: Any?): Extractor? {
        val loadFailed = secondary as AtomicBoolean
        val extensionConstructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    (primary as ExtensionLoader).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (extensionConstructor == null) {
            return null
        }
        try {
            return extensionConstructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * The isActive check keeps a continuation that is already resumed or cancelled from being
     * resumed a second time.
     */
    fun onDisconnected() {
        val connection = primary as BillingConnection
        connection.connected = false
        val continuation = secondary as CancellableContinuation<Boolean>
        if (continuation.isActive) {
            continuation.resume(connection.connected)
        }
    }

    fun onSetupFinished(billingResult: BillingResult) {
        // Only response code 0 counts as connected; any other code resumes the continuation with
        // false.
        val connected = billingResult.responseCode == 0
        val connection = primary as BillingConnection
        connection.connected = connected
        val continuation = secondary as CancellableContinuation<Boolean>
        if (continuation.isActive) {
            continuation.resume(connection.connected)
        }
    }

    /**
     * Messages without a name are ignored, a missing params bundle is replaced by an empty one,
     * and a null receiver drops the event after it has been logged.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // events tagged with origin "clx" go to the second receiver, all others to the breadcrumbs
            val receiver: EventReceiver? = if ("clx" == params.getString("_o")) {
                secondary as EventReceiver?
            } else {
                primary as BreadcrumbReceiver?
            }
            receiver?.onEvent(name, params)
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions): DrawableResource {
            val drawable: Drawable = ImageDecoder.decodeDrawable(source, HeaderDecodedListener(width, height, options))
            if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image, failing: " + drawable)
            }
            return DrawableResource(drawable, 2)
        }
    }
}

// OnboardingActivity's steps under the names the permission callbacks above use: going on with the onboarding is
// its next step (also after an incomplete grant), and enabling its location manager starts a location fix.
private fun OnboardingActivity.continueOnboarding() = goToNextStep()
/**
 * An incomplete grant leads to the same next step as a full one; the only difference is that
 * location is never enabled on that path.
 */
private fun OnboardingActivity.onPermissionsIncomplete() = goToNextStep()
private val OnboardingActivity.appLocationManager get() = locationTracker
/**
 * Passing false does nothing; only true triggers a location refresh.
 */
private fun app.location5.LocationTracker.setEnabled(enabled: Boolean) { if (enabled) refreshLocation(true) }
