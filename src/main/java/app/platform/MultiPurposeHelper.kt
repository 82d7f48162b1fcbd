/*
 * Lets one object play many unrelated roles, such as barcode writer, task listener, credential URL
 * source, provider query and report or snackbar helper, all backed by the single shared target.
 * Each method casts target to the type it needs, so the caller must build the instance around the
 * matching object, or a kind number for the secondary constructor, before calling it. A mismatched
 * target makes the cast throw. No method here reassigns target, though setMemoryKb changes the
 * stats object it holds.
 */
package app.platform

import android.app.Activity
import android.content.ContentProviderClient
import android.content.res.ColorStateList
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.FloatAnimationSpec
import app.anim.SelectionPair
import app.credential.CredentialParams
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import app.session4.SessionStats
import app.update.MessageType
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import callback.Supplier
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.SnackbarContentLayout
import com.huawei.hms.framework.network.grs.GrsClient
import com.huawei.location.lite.common.report.ReportBuilder
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams as AnchorLayoutParams
import com.google.zxing.oned.EAN13Writer as EanWriter
import com.google.zxing.common.BitMatrix
import fallback.FallbackResponseParser
import fonts.ProviderQuery
import id.DebugLogger
import com.huawei.location.lite.common.log.LogLocation as LocationLogger
import androidx.core.os.HandlerCompat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import response.ParsedResponse
import response.ResponseParser
import com.google.android.material.snackbar.Snackbar
import java.util.ArrayList
import java.util.EnumMap
import java.util.concurrent.CountDownLatch

/**
 * Holds a single [target] whose type depends on which of the implemented interfaces or
 * helper methods is used on this instance.
 */
public class MultiPurposeHelper(a: Any?) : Writer, CredentialParams, OnCompleteListener<Any?>,
    ProviderQuery, SelectionPair {

    /**
     * The one backing object every method reads through a cast; its runtime type decides which
     * methods can be called without an exception.
     */
    @JvmField
    public var target: Any? = a

    /** Picks a default [target] for the given kind; unknown kinds get an EAN encoder. */
    public constructor(i: Int) : this(
        when (i) {
            // Kind 4 gives an empty list, 5 an asynchronous handler on the main looper and 9 a
            // zeroed stats object, while any other number, for example 7, falls through to the EAN
            // writer that encode needs.
            4 -> ArrayList<Any?>()
            5 -> HandlerCompat.createAsync(Looper.getMainLooper())
            9 -> {
                val stats = SessionStats()
                stats.longValue = 0L
                stats.kilobytes = 0.0
                stats.doubleValue = 0.0
                stats
            }
            else -> EanWriter()
        }
    )

    /**
     * Leaves target null, which only queryProvider and close accept; every other method casts to a
     * non-null type and throws.
     */
    public constructor() : this(null)

    public fun reportResult(result: String?) {
        // Fills in the result and cost time before the builder is handed to the two report calls,
        // and stamps the call time only after both have run.
        val reportBuilder = target as ReportBuilder
        reportBuilder.setResult(result)
        reportBuilder.setCostTime()
        com.huawei.location.lite.common.report.b_2.c().e(reportBuilder)
        com.huawei.location.lite.common.report.b_2.c().f(reportBuilder)
        reportBuilder.setCallTime()
    }

    public fun buildCrashReport(): JSONObject {
        val throwable = target as Throwable
        val name = throwable.javaClass.name
        var message = throwable.message
        if (message == null) {
            message = ""
        }
        val stackTrace = throwable.stackTrace
        // Frames are first turned into strings in order, so the JSON call stack lists the
        // innermost frame first.
        val lines = ArrayList<String>(stackTrace.size)
        for (stackTraceElement in stackTrace) {
            lines.add(stackTraceElement.toString())
        }
        val json = JSONObject()
        json.put("UnhandledExceptionName", name)
        json.put("UnhandledExceptionReason", message)
        val callStack = JSONArray()
        for ((i, line) in lines.withIndex()) {
            callStack.put(line)
            // Index 99 is the hundredth line, so a 150-frame trace keeps frames 0 to 99 and then
            // the marker string, and the rest are dropped.
            if (i >= 99) {
                callStack.put("---BACKTRACE STOPPED AT 100 ENTRIES---")
                break
            }
        }
        json.put("UnhandledExceptionCallStack", callStack)
        return json
    }

    public fun setMemoryKb(bytes: Long) {
        val stats = target as SessionStats
        // Converts bytes to kilobytes as a fractional value, so 2048 bytes stores 2.0 and 1536
        // stores 1.5.
        stats.kilobytes = bytes / 1024.0
    }

    @Throws(JSONException::class)
    public fun parseSettings(json: JSONObject): ParsedResponse {
        val jsonTransform: ResponseParser
        // A missing key makes getInt throw a JSONException, which this method passes on to the
        // caller.
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 gets its own parser; any other version is logged and falls back to
        // default values, and both paths parse with target as the time source.
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null)
            jsonTransform = FallbackResponseParser(4)
        } else {
            jsonTransform = DebugLogger(5)
        }

        return jsonTransform.parse(target as CurrentTimeProvider, json)
    }

    /**
     * The index is ignored and the same spec is returned for every position.
     */
    override fun get(i: Int): FloatAnimationSpec {
        return target as FloatAnimationSpec
    }

    public fun showErrorSnackbar(supplier: Supplier?) {
        val string = (target as Activity).getString(2131952433)
        showSnackbar(MessageType.ERROR, string, "", supplier)
    }

    /**
     * The message type only chooses the background tint colour; the action text colour is the same
     * for all types.
     */
    public fun showSnackbar(type: MessageType, message: String, actionText: String, supplier: Supplier?) {
        val i = when (type) {
            MessageType.SUCCESS -> 2131099734
            MessageType.ERROR -> 2131100518
            MessageType.NORMAL -> 2131099834
        }
        val activity = target as Activity
        val view: View? = activity.findViewById(android.R.id.content)
        // Returns without showing anything when the activity has no content view.
        if (view == null) {
            return
        }
        // Without action text the bar hides on its own, otherwise it stays until dismissed
        val duration = if (TextUtils.isEmpty(actionText)) -1 else -2
        val snackbar = Snackbar.make(view, message, duration)
        // The supplier may be null, in which case the action still dismisses the bar but runs
        // nothing.
        snackbar.setAction(actionText) { supplier?.invoke() }
        val color = ContextCompat.getColor(activity, 2131100569)
        val layout = snackbar.view as ViewGroup
        val contentLayout = layout.getChildAt(0) as SnackbarContentLayout
        contentLayout.actionView.setTextColor(color)
        layout.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, i)))
        val layoutParams = layout.layoutParams
        // The bar's parent may give it either coordinator or frame layout params, so the gravity
        // is set through whichever type is present, and the params are assigned back so the change
        // takes effect.
        if (layoutParams is AnchorLayoutParams) {
            layoutParams.gravity = 80
        } else {
            (layoutParams as FrameLayout.LayoutParams).gravity = 80
        }
        layout.layoutParams = layoutParams
        snackbar.setAnimationMode(0)
        snackbar.show()
    }

    /**
     * Unlike reportResult, this sets an error code and leaves the call time unchanged after
     * reporting.
     */
    public fun reportError(errorCode: String?) {
        val reportBuilder = target as ReportBuilder
        reportBuilder.setErrorCode(errorCode)
        reportBuilder.setCostTime()
        com.huawei.location.lite.common.report.b_2.c().e(reportBuilder)
        com.huawei.location.lite.common.report.b_2.c().f(reportBuilder)
    }

    override fun encode(contents: String?, barcodeFormat: BarcodeFormat?, width: Int, height: Int): BitMatrix = encode(contents, barcodeFormat, width, height, null)

    override fun encode(contents: String?, barcodeFormat: BarcodeFormat?, width: Int, height: Int, map: Map<EncodeHintType, *>?): BitMatrix {
        // UPC-A is written as EAN-13 with a leading zero, so contents "12345678901" are encoded as
        // "012345678901"; any other format, including null, throws.
        if (barcodeFormat == BarcodeFormat.UPC_A) {
            return (target as EanWriter).encode("0" + contents, BarcodeFormat.EAN_13, width, height, map)
        }
        throw IllegalArgumentException("Can only encode UPC-A, but got " + barcodeFormat)
    }

    /**
     * Counting down the latch on completion, whether the task succeeded or failed, releases a
     * thread waiting on it.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown() // latch variable
    }

    override fun getServiceName(): String {
        // Both URLs are looked up synchronously from the same service name, one under the "CDN"
        // key and one under "ROOT", and each is then given a fixed path suffix.
        val grsUrl = (target as GrsClient).synGetGrsUrl("com.huawei.tsms", "CDN")
        return grsUrl + "tsms/ucscomponent/ucscomponent.jws"
    }

    override fun getCredentialType(): String {
        val grsUrl = (target as GrsClient).synGetGrsUrl("com.huawei.tsms", "ROOT")
        return grsUrl + "/tsms/v2/credentials"
    }

    /**
     * Returns the looked-up URL itself as the key, with no path added.
     */
    override fun getCacheKey(): String {
        return (target as GrsClient).synGetGrsUrl("com.huawei.cloud.hianalytics.v2", "ROOT")
    }

    override fun queryProvider(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // With no client this returns null, and a RemoteException during the query is logged and
        // also gives null, so callers must handle a missing cursor.
        val contentProviderClient = target as ContentProviderClient?
        if (contentProviderClient == null) {
            return null
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Closing is skipped when target is null, so an instance built without a client can still be
     * closed.
     */
    override fun close() {
        val contentProviderClient = target as ContentProviderClient?
        contentProviderClient?.close()
    }

    public companion object {
        @JvmStatic
        public fun getPositionModel(): Int {
            // An empty config value or one that is not a number both give 0; "2" gives 2 and "abc"
            // logs a parse failure and gives 0.
            val model = com.huawei.location.lite.common.config.b_2.a.c("geo_position_type")
            LocationLogger.i("ScanTask", "getConfig, model is " + model)
            val isEmpty = TextUtils.isEmpty(model)
            var i = 0
            if (!isEmpty) {
                try {
                    i = Integer.parseInt(model)
                } catch (e: NumberFormatException) {
                    LocationLogger.e("ScanTask", "scan model parse fail, NumberFormatException")
                }
            }
            LocationLogger.i("ScanTask", "final model is " + i)
            return i
        }
    }
}
