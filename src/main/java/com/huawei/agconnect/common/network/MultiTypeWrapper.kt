/*
 * Routes many unrelated callback interfaces onto one object that holds an integer type tag and a
 * target object. Constructors either take the target directly or build a default one from the tag,
 * such as a cache, shared preferences, a map or a 4-byte buffer. Most callbacks ignore the tag and
 * cast the target to the class they need, so a mismatched target fails with a ClassCastException.
 * Only the two menu callbacks, the int constructor and toString branch on the tag. The companion
 * parses JSON rectangles into the service locator's region store.
 */
package com.huawei.agconnect.common.network

import accessibility.ViewCommand

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.E_2
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.L_2
import androidx.viewpager2.widget.ViewPager2

import appevents.EventsLogger

import breadcrumbs.AnalyticsEventLogger

import cache.Cache

import callback.CallbackTarget

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.internal.measurement.zzr
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.caltavik.onboarding.ui.onboarding.OnboardingActivity
import com.huawei.agconnect.auth.AGConnectAuthCredential
import com.huawei.agconnect.auth.GoogleAuthProvider
import com.huawei.agconnect.common.api.Logger

import config.ConfigStore

import dispatch.TaskDispatcher

import events.EventListener

import hashing.DigestUpdater

import inject.InstanceFactory

import insets.InsetsListener
import insets.InsetsSnapshot

import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

import loadcontrol.LoadErrorAction

import loadevents.LoadEventInfo

import app.services.ServiceLocator

import logging.SafeLog

import login.GoogleLoginHandler

import measurement.MeasurementClient
import measurement.MeasurementService

import media.ServiceDependencies
import media.TimedMediaSource

import menu.MenuCallback
import menu.MenuModel

import options.OptionCallback

import org.json.JSONArray
import org.json.JSONException

import pager.PagerHolder

import permissions.PermissionCallback

import recaptcha.RecaptchaCall

import result.ResultCallback

import sdk.SdkContext
import sdk.UserSettings

import serialization.Serializer

import service.ProvidedService

import sheet.EdgeToEdgeCallback
import sheet.SheetDialog

import storage.StorageClient

import upstream.LoadCallback
import upstream.Loadable
import upstream.Loader
import upstream.ParsedLoadable

// Holds a type tag and a target object; each callback casts the target to the type it expects.
class MultiTypeWrapper : LoadCallback, InstanceFactory, zzr, Continuation<Any?, Any?>, DigestUpdater,
    OnSuccessListener<Any?>, MenuCallback, ViewCommand, InsetsListener, EventListener, ResultCallback,
    com.google.android.material.button.a, PermissionCallback, OptionCallback {

    companion object {
        @JvmField
        var instance: MultiTypeWrapper? = null

        /**
         * Expects the JSON array wrapped in one extra character at each end, for example
         * "\"[[0,0,10,20]]\"", which yields one Rect with left 0, top 0, right 10 and bottom 20.
         * Each inner array must hold four ints.
         */
        @JvmStatic
        fun addRectsFromJson(jsonString: String?) {
            try {
                // A two-character input passes this check but leaves an empty substring, which
                // JSONArray rejects with a JSONException that the catch below logs.
                if (jsonString != null && jsonString.length > 1) {
                    val array = JSONArray(jsonString.substring(1, jsonString.length - 1))
                    // Creates the locator on first use so that regionStore is reachable.
                    if (ServiceLocator.instance == null) {
                        ServiceLocator.instance = ServiceLocator()
                    }

                    val regionStore = ServiceLocator.instance!!.regionStore
                    for (i in 0 until array.length()) {
                        val arrayOfArrays = array.getJSONArray(i)

                        val rect = Rect().apply {
                            left = arrayOfArrays.getInt(0)
                            top = arrayOfArrays.getInt(1)
                            right = arrayOfArrays.getInt(2)
                            bottom = arrayOfArrays.getInt(3)
                        }
                        // Rects are only appended, never cleared, so calling this twice with the
                        // same input stores duplicates.
                        regionStore.rects.add(rect)
                    }
                }
            } catch (e: JSONException) {
                // Falls back to the stack trace when the exception has no message; rects added
                // before the failing element stay in the store.
                Log.e("MultiTypeWrapper", e.message ?: Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Fixed at construction; the int constructor uses it to pick a default target, and the menu
     * callbacks and toString branch on it.
     */
    @JvmField
    val type: Int

    /**
     * Mutable, so callers may swap the target after construction; every callback that reads it
     * casts it to the class that callback requires.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int, init: Boolean) {
        this.type = type
    }

    /**
     * The target must be ServiceDependencies; the service is built from its config store and
     * dispatcher.
     */
    override fun create(): Any {
        val dependencies = target as ServiceDependencies
        return ProvidedService(dependencies.configStore as ConfigStore, dependencies.dispatcher as TaskDispatcher)
    }

    /**
     * Same as the two-argument constructor below with null flags.
     */
    constructor(context: Context) {
        this.type = 13
        target = EventsLogger(context, null)
    }

    constructor(context: Context, flags: String?) {
        this.type = 13
        target = EventsLogger(context, flags)
    }

    constructor(client: MeasurementClient) {
        this.type = 12
        target = client
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Held through a WeakReference so this wrapper does not keep the callback target reachable.
     */
    constructor(callbackTarget: CallbackTarget) {
        this.type = 6
        target = WeakReference(callbackTarget)
    }

    /**
     * A null bundle is replaced by an empty one, so the Bundle helpers below always have a Bundle
     * to read.
     */
    constructor(bundle: Bundle?) {
        this.type = 9
        target = bundle ?: Bundle()
    }

    constructor(storageClient: StorageClient, serializer: Serializer) {
        this.type = 28
        target = storageClient
    }

    /**
     * Tags 8, 11, 26 and 29 get a dedicated default target; every other tag gets the result of
     * b_2.t(false).
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            8 -> target = Cache(11)
            11 -> {
                // Opened in mode 0, the private mode of SharedPreferences.
                val sharedPreferences: SharedPreferences = SdkContext.getApplicationContext()
                    .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }
            26 -> target = HashMap<String, Any?>()
            // Four bytes hold exactly one Int, which is all update writes into it.
            29 -> target = ByteBuffer.allocate(4)
            else -> target = androidx.compose.runtime.b_2.t(false)
        }
    }

    /**
     * A null value returns before the digest sees anything, including bytes. Otherwise it feeds
     * bytes and then the int in ByteBuffer's default big-endian order, so 1 adds 00 00 00 01; a
     * non-Int value throws ClassCastException.
     */
    override fun update(bytes: ByteArray, value: Any?, messageDigest: MessageDigest) {
        val intValue = value as Int? ?: return
        messageDigest.update(bytes)
        // The buffer is shared across calls, so access is synchronized; the position is reset to 0
        // first because a second putInt at position 4 would overflow.
        synchronized((target as ByteBuffer)) {
            (target as ByteBuffer).position(0)
            messageDigest.update(
                (target as ByteBuffer).putInt(intValue).array()
            )
        }
    }

    /**
     * Moves the target's pager one past the view's current item, for example from 2 to 3, but only
     * when the pager's r flag is set; the command reports handled either way.
     */
    override fun perform(view: View): Boolean {
        val currentItem = (view as ViewPager2).currentItem + 1
        val viewPager2 = (target as PagerHolder).viewPager as ViewPager2
        if (viewPager2.r) {
            viewPager2.c(currentItem)
        }
        return true
    }

    /**
     * Reports the failure to the source's dispatcher, passes the error to the source and returns
     * DONT_RETRY so the loader gives up after this error.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): LoadErrorAction {
        val parsedLoadable = loadable as ParsedLoadable
        val mediaSource = target as TimedMediaSource

        mediaSource.eventDispatcher.loadError(
            LoadEventInfo(loadDurationMs),
            parsedLoadable.dataType,
            error,
            true
        )
        mediaSource.onTimestampError(error)

        return Loader.DONT_RETRY
    }

    /**
     * Load starts are not forwarded anywhere.
     */
    override fun onLoadStarted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, retryCount: Int) {

    }

    /**
     * Denial, permanent denial and grant all lead to the same continueOnboarding call.
     */
    override fun onDenied(
        perms: ArrayList<*>
    ) {

        (target as OnboardingActivity).continueOnboarding()
    }

    /**
     * For any resultCode other than -1, error details are added to the extras before the result is
     * sent. The billing result is derived from the intent data regardless of resultCode, and the
     * activity always finishes.
     */
    override fun onResult(result: Any?) {
        result as ActivityResult

        val proxyActivity = target as ProxyBillingActivityV2
        val data = result.b
        var extras = if (data == null) null else data.extras

        val resultCode = result.a
        if (resultCode != -1) {
            // Reassigning extras makes the newly created bundle the one sent to the receiver
            // below.
            val bundle: Bundle = extras ?: Bundle()
            extras = bundle
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer flow finished with resultCode: $resultCode"
            )
            bundle.putInt(
                "INTERNAL_LOG_ERROR_REASON",
                zzie.ERROR_IN_ACTIVITY_RESULT.zza()
            )
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: $resultCode"
            )
        }

        // The response code sent to the receiver comes from this result, not from the activity
        // result code.
        val billingResult = zzc.zzh(data, "ProxyBillingActivityV2")

        val resultReceiver = proxyActivity.z
        if (resultReceiver != null) {
            resultReceiver.send(billingResult.a, extras)
        } else {
            zzc.zzn("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        // A non-zero response code is logged after it has already been sent to the receiver.
        if (billingResult.a != 0) {
            zzc.zzn(
                "ProxyBillingActivityV2",
                "External offer flow finished with billing responseCode: ${billingResult.a}"
            )
        }

        proxyActivity.finish()
    }

    /**
     * The Safe* helpers catch every Throwable, including a ClassCastException when target is not a
     * Bundle, and return a default instead: false here, the fallback for getInt and an empty
     * string for getString.
     */
    fun safeContainsKey(key: String): Boolean {
        return try {
            (target as Bundle).containsKey(key)
        } catch (t: Throwable) {
            SafeLog.error("SafeBundle", "containsKey exception. key:")
            false
        }
    }

    /**
     * Same outcome as onDenied and onGranted.
     */
    override fun onDeniedForever(
        perms: ArrayList<*>
    ) {

        (target as OnboardingActivity).continueOnboarding()
    }

    fun safeGetInt(key: String, fallback: Int): Int {
        return try {
            (target as Bundle).getInt(key, fallback)
        } catch (t: Throwable) {
            android.support.v4.media.c_2.v(t, StringBuilder("getInt exception: "), "SafeBundle")
            fallback
        }
    }

    /**
     * Tag 18 reports the item as unhandled; other tags forward to the toolbar's v0 callback and
     * report false when it is absent.
     */
    override fun onMenuItemSelected(menu: MenuModel, menuItem: MenuItem): Boolean {
        when (type) {
            18 -> {
                return false
            }

            else -> {
                val menuCallback = (target as Toolbar).v0
                return menuCallback?.onMenuItemSelected(menu, menuItem) ?: false
            }
        }
    }


    fun safeGetString(key: String): String? {
        return try {
            (target as Bundle).getString(key)
        } catch (t: Throwable) {
            android.support.v4.media.c_2.v(t, StringBuilder("getString exception: "), "SafeBundle")
            ""
        }
    }

    /**
     * Removes the dialog's previous edge-to-edge callback before creating one from the new insets,
     * so repeated inset passes do not leave stale callbacks in the behavior's A0 list. The insets
     * are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val dialog = target as SheetDialog
        val callback = dialog.edgeToEdgeCallback
        if (callback != null) {
            dialog.behavior.A0.remove(callback)
        }

        dialog.edgeToEdgeCallback = EdgeToEdgeCallback(dialog.container, insets)
        dialog.edgeToEdgeCallback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val newCallback = dialog.edgeToEdgeCallback
        if (!behavior.A0.contains(newCallback)) {
            behavior.A0.add(newCallback)
        }
        return insets
    }


    /**
     * Cancellation is forwarded with the load duration; the released flag is not passed on.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val parsedLoadable = loadable as ParsedLoadable
        val mediaSource = target as TimedMediaSource

        mediaSource.onLoadCanceled(parsedLoadable, loadDurationMs)
    }

    override fun onGranted(perms: List<*>) {

        (target as OnboardingActivity).continueOnboarding()
    }

    /**
     * Builds a credential from the account's c field; when the handler has no login listener, the
     * credential is dropped.
     */
    override fun onSuccess(result: Any?) {
        result as GoogleSignInAccount
        Logger.d("c", "google unite login silent success")
        val credential: AGConnectAuthCredential =
            GoogleAuthProvider.credentialWithToken(result.c)
        val loginListener = (target as GoogleLoginHandler).loginListener
        loginListener?.loginSuccess(credential)
    }

    override fun onEvent(bundle: Bundle?) {
        val bundle2 = bundle
        val eventLogger = target as AnalyticsEventLogger
        // The two fixed strings are passed through to the logger as given.
        eventLogger.logEvent(bundle2, "clx", "_ae")
    }

    /**
     * Reports completion with mostly fixed placeholder arguments, then derives the clock offset
     * from the loaded Long.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsedLoadable = loadable as ParsedLoadable
        val mediaSource = target as TimedMediaSource

        mediaSource.eventDispatcher.loadCompleted(
            LoadEventInfo(loadDurationMs),
            parsedLoadable.dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L
        )
        // Offset is the loaded value minus elapsed realtime; a result of 10000 with
        // elapsedRealtimeMs 4000 gives 6000.
        val longValue = parsedLoadable.result as Long - elapsedRealtimeMs

        mediaSource.elapsedRealtimeOffsetMs = longValue
        // The manifest is processed only after the offset is stored, so processing sees the new
        // offset.
        mediaSource.processManifest(true)
    }

    /**
     * Tag 18 closes the panel when the overflow is showing, otherwise opens it only if preparing
     * the panel succeeds. Other tags first call t() on every menu provider unless the presenter
     * reports i() true, then forward the change to v0.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        when (type) {
            18 -> {
                val actionBar = target as E_2
                val overflowShowing = actionBar.c.a_3.o()

                val windowCallback = actionBar.d
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }

            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a_3.t
                if (presenter == null || !presenter.i()) {
                    val menuHost = toolbar.L
                    // A CopyOnWriteArrayList lets this loop proceed even if providers are added or
                    // removed during it.
                    for (menuProvider in menuHost.c as CopyOnWriteArrayList<L_2>) {
                        menuProvider.a.t()
                    }
                }

                val menuCallback = toolbar.v0

                menuCallback?.onMenuModeChange(menu)
            }
        }
    }

    /**
     * Drops the event entirely when logging is disabled in user settings.
     */
    fun logEvent(bundle: Bundle?, key: String) {
        val sdkContext = SdkContext.INSTANCE
        if (UserSettings.isLoggingEnabled()) {
            (target as EventsLogger).logEvent(bundle, key)
        }
    }

    /**
     * Null is stored as an explicit null entry. Integer, String, Serializable and Parcelable
     * values are stored; anything else throws. For example, Object() under key k gives "Key k has
     * invalid type class java.lang.Object".
     */
    fun putValidatedValue(value: Any?, key: String) {
        val map = target as HashMap<String, Any?>
        if (value == null) {
            map[key] = null
            return
        }
        val type = value::class.java
        if ((type == Int::class.javaObjectType || type == String::class.java || value is Serializable) || value is Parcelable) {
            map[key] = value
            return
        } else {
            throw IllegalArgumentException("Key $key has invalid type $type")
        }
    }

    /**
     * A failed task must carry an exception, or checkNotNull throws. The failure is logged and the
     * call continues with the literal token "NO_RECAPTCHA" instead of propagating the error. A
     * successful result must be a String.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (!task.isSuccessful) {
            val exception = task.exception
            com.google.android.gms.common.internal.Preconditions.checkNotNull(exception)

            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - ${exception!!.message}\n\n Failing open with a fake token."
            )

            (target as RecaptchaCall).withToken("NO_RECAPTCHA")
        } else {
            val resultToken = task.result as String
            (target as RecaptchaCall).withToken(resultToken)
        }
    }

    /**
     * Tag 9 prints the bundle, or the text "null" if toString throws; tag 10 wraps a String target
     * in angle brackets; other tags use Object's default.
     */
    override fun toString(): String {
        return when (type) {
            9 -> {
                var text: String?
                try {
                    text = (target as Bundle).toString()
                } catch (t: Throwable) {
                    SafeLog.error("SafeBundle", "toString exception.")
                    text = null
                }
                text.toString()
            }
            10 -> "<${target as String}>"
            else -> super.toString() // Default to use Java's default behavior
        }
    }

    /**
     * Entries go through putValidatedValue one by one, so an invalid value throws partway through
     * and leaves the earlier entries stored.
     */
    fun putAll(message: com.huawei.location.lite.common.chain.a) {
        for ((key, value) in message.a.entries) {
            putValidatedValue(value, key as String)
        }
    }

    /**
     * A failure is logged rather than thrown, so the caller cannot tell whether the value was
     * stored.
     */
    fun putLocationSource(locationSource: Int) {
        try {
            (target as Bundle).putInt("LocationSource", locationSource)
        } catch (t: Throwable) {
            android.support.v4.media.c_2.v(t, StringBuilder("putInt exception: "), "SafeBundle")
        }
    }

    /**
     * Picks a logger from level minus one: 1 gives verbose, 2 the error family, 4 info, 5 the
     * warning family, and 3 or anything else debug. Within a family, fromService wins, then
     * !fromClient selects the internal log, otherwise the plain one; level 5 with fromService
     * false and fromClient true gives warningLog.
     */
    override fun zza(level: Int, message: String?, list: List<Any?>, fromService: Boolean, fromClient: Boolean) {
        val client = target as MeasurementClient
        val levelLogger = when (level - 1) {
            0 -> {
                val log = (client.service as MeasurementService).log
                // Every branch checks the log is initialized before taking one of its loggers.
                MeasurementService.checkInitialized(log)
                log.verboseLog
            }

            1 -> if (fromService) {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.serviceErrorLog
            } else if (!fromClient) {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.internalErrorLog
            } else {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.errorLog
            }

            3 -> {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.infoLog
            }

            4 -> if (fromService) {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.serviceWarningLog
            } else if (!fromClient) {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.internalWarningLog
            } else {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.warningLog
            }

            else -> {
                val log = (client.service as MeasurementService).log
                MeasurementService.checkInitialized(log)
                log.debugLog
            }
        }
        // Up to three list items are passed as arguments in differing positions; a longer list is
        // logged as the message alone, dropping every argument.
        when (list.size) {
            0 -> levelLogger.logMessage(message)
            1 -> levelLogger.logWithArg(list[0], message)
            2 -> levelLogger.logWithTwoArgs(list[0], message, list[1])
            3 -> levelLogger.logWithThreeArgs(message, list[0], list[1], list[2])
            else -> levelLogger.logMessage(message)
        }
    }
}
