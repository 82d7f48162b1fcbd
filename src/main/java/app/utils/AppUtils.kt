/*
 * Groups static helpers that share only the AppUtils object: a banner composable, range operations
 * over Object arrays, Bundle and GraphRequest assembly, an AudioManager lookup, reflective trace
 * checks and merging of named selections. The only mutable state is the audioManager cache, used
 * by getAudioManager, and the reflection fields that isTraceEnabled fills on its first call below
 * API 29. isTraceEnabled sends reflection failures to logReflectionError, which may rethrow
 * instead of logging.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.utils

import banner.BannerRecomposer
import banner.Severity
import P.Z_2
import P.b0_2
import P.f0_2
import P.t_2
import P.b
import P.h
import P.l
import P.y
import com.facebook.GraphRequest as u_2
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Trace
import android.util.Log
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.n_2
import app.ui.compose.ComposableContent
import com.facebook.AccessToken
import d0.q_2
import k0.C_2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import G8.k
import v3.f_2

// GraphRequest's parameters and callback under the minified names createAppIndexingRequest uses.
private var u_2.d: Bundle?
    get() = parameters
    set(value) { parameters = value ?: Bundle() }
private fun u_2.j(callback: u_2.Callback) { this.callback = callback }

public object AppUtils {

    /**
     * Cache read and written by getAudioManager; on its background-looper path the method reads
     * this field after waiting, so it must be set by then.
     */
    @JvmField
    public var audioManager: AudioManager? = null



    @JvmStatic
    public fun showBanner(
        modifier: q_2?,
        text: String,
        severity: Severity,
        composeHelper: n_2,
        i: Int,
        i2: Int
    ) {
        var modifier: q_2? = modifier
        composeHelper.startRestartGroup(-1547518895)
        // Bit 1 of i2 marks modifier as defaulted: with i2 = 1, i3 is 1, no changed check is made
        // and modifier becomes Modifier below.
        val i3: Int = i2 and 1
        val i4: Int = if (i3 != 0) {
            i or 6
        } else {
            i or (if (composeHelper.changed(modifier)) 4 else 2)
        }
        val i5: Int = i4 or (if (composeHelper.changed(text)) 32 else 16) or 0xc00
        // Changed results are folded into i5; when the masked bits show no tracked argument
        // changed and the composer is skipping, the body is skipped.
        if ((i5 and 0x493) == 1170 && composeHelper.skipping) {
            composeHelper.skipToGroupEnd()
        } else {
            if (i3 != 0) {
                modifier = androidx.compose.ui.Modifier
            }
            val modifier3: q_2 = modifier!!.then(androidx.compose.foundation.layout.b_2.a)
            composeHelper.startReplaceGroup(-1241339112)
            val container: Long
            // Each branch opens its own replace group: Critical takes field y of the value
            // consumed from t_2.a, Warning passes its h field through k0.q_2.f and C_2.b, and Info
            // passes its l field with 0.2f to k0.q_2.b.
            when (severity) {
                Severity.Critical -> {
                    composeHelper.startReplaceGroup(1074024870)
                    container = (composeHelper.consume(t_2.a) as P.q_2).y
                    composeHelper.endReplaceGroup()
                }

                Severity.Warning -> {
                    composeHelper.startReplaceGroup(1074027793)
                    container = C_2.b(1.0f, 0.8f, 0.4f, 0.2f, k0.q_2.f((composeHelper.consume(t_2.a) as P.q_2).h))
                    composeHelper.endReplaceGroup()
                }

                Severity.Info -> {
                    composeHelper.startReplaceGroup(1074034762)
                    container = k0.q_2.b((composeHelper.consume(t_2.a) as P.q_2).l, 0.2f)
                    composeHelper.endReplaceGroup()
                }

                else -> {
                    composeHelper.startReplaceGroup(1074023089)
                    composeHelper.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            composeHelper.endReplaceGroup()
            f0_2.a(
                modifier3,
                (composeHelper.consume(b0_2.a) as Z_2).b,
                container,
                0L,
                Z.i.d(
                    -13023914,
                    ComposableContent(3, severity, text),
                    composeHelper
                ),
                composeHelper,
                12582912,
                120
            )
        }
        // A scope comes back only when this call can be re-run; BannerRecomposer gets the same
        // arguments, with modifier after any defaulting.
        val restart: ScopeUpdateScope? = composeHelper.endRestartGroup()
        if (restart != null) {
            restart.updateScope(BannerRecomposer(modifier, text, severity, i, i2))
        }
    }

    /**
     * Turns each element, which must be a k, into a Bundle with a as event_type and b as
     * event_timestamp, in list order; other element types throw ClassCastException.
     */
    @JvmStatic
    public fun toBundles(list: ArrayList<*>): ArrayList<Bundle> {
        val arrayList: ArrayList<Bundle> = ArrayList<Bundle>()
        val it: Iterator<*> = list.iterator()
        while (it.hasNext()) {
            val kVar = it.next() as k
            val bundle: Bundle = Bundle()
            bundle.putInt("event_type", kVar.a)
            bundle.putLong("event_timestamp", kVar.b)
            arrayList.add(bundle)
        }
        return arrayList
    }

    /**
     * Compares i2 slots from index i with list using equals, returning false at once on a size
     * mismatch; objArr = [a, b, c], i = 1, i2 = 2, list = [b, c] gives true.
     */
    @JvmStatic
    public fun rangeEquals(
        objArr: Array<Any?>,
        i: Int,
        i2: Int,
        list: List<*>
    ): Boolean {
        if (i2 != list.size) {
            return false
        }
        var i3: Int = 0
        while (i3 < i2) {
            if (objArr.get(i + i3) != list.get(i3)) {
                return false
            }
            i3 += 1
        }
        return true
    }

    /**
     * Renders i2 slots from index i as "[e1, e2]", presizing at three characters per element plus
     * brackets (8 for two); an element identical to str prints as (this Collection), so a
     * self-containing collection does not recurse.
     */
    @JvmStatic
    public fun arrayToString(
        objArr: Array<Any?>,
        i: Int,
        i2: Int,
        str: Collection<*>?
    ): String {
        val sb: StringBuilder = StringBuilder((i2 * 3) + 2)
        sb.append("[")
        var i3: Int = 0
        while (i3 < i2) {

            if (i3 > 0) sb.append(", ")
            val obj: Any? = objArr.get(i + i3)
            if (obj === str) sb.append("(this Collection)")
            else sb.append(obj)
            i3 += 1
        }
        sb.append("]")
        return sb.toString()
    }

    /**
     * Builds a request for "<str2>/app_indexing" via w9.d_2.y, adds tree, app version, platform,
     * request type and a session id from V5.d_2.a to its parameters, then attaches the U5.e_2(1)
     * callback.
     */
    @JvmStatic
    public fun createAppIndexingRequest(
        str: String?,
        accessToken: AccessToken?,
        str2: String?
    ): u_2 {
        val string: String = String.format(Locale.US, "%s/app_indexing", *Arrays.copyOf(arrayOf<Any?>(str2), 1))
        val request: u_2 = w9.d_2.y(
            accessToken,
            string,
            null,
            null
        )
        var bundle: Bundle? = request.d
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putString("tree", str)
        var str3: String?
        val p: Context = R5.p_2.a()
        try {
            str3 = p.packageManager.getPackageInfo(p.packageName, 0).versionName
        } catch (unused: PackageManager.NameNotFoundException) {
            str3 = ""
        }

        bundle.putString("app_version", str3)
        bundle.putString("platform", "android")
        bundle.putString("request_type", "app_indexing")
        bundle.putString("device_session_id", V5.d_2.a())
        // Writing back matters when parameters was null, since the Bundle filled above is then a
        // new one the request does not hold yet.
        request.d = bundle
        request.j(U5.e_2(1))
        return request
    }

    /**
     * Never returns null: null gives a zero-length array, otherwise an independent copy the caller
     * can change freely.
     */
    @JvmStatic
    public fun copyBytes(bArr: ByteArray?): ByteArray {
        if (bArr == null) {
            return ByteArray(0)
        }
        return bArr.clone()
    }

    /**
     * Synchronized so callers take turns over the cache. A non-null application context clears the
     * cache, so a cached manager is returned only when it is null. On a non-main looper thread it
     * runs a task on r2.b_2.q, blocks on condition.c and returns the field; otherwise it asks the
     * application context for the audio service.
     */
    @Synchronized
    @JvmStatic
    public fun getAudioManager(context: Context): AudioManager {
        val applicationContext: Context? = context.applicationContext
        if (applicationContext != null) {
            audioManager = null
        }
        val audioManager2: AudioManager? = audioManager
        if (audioManager2 != null) {
            return audioManager2
        }

        val looper: Looper? = Looper.myLooper()
        if (looper != null && looper != Looper.getMainLooper()) {
            // Fetch the service on a background executor and wait for it
            val condition = S2.K_2(2)
            r2.b_2.q().execute(Z8.a(15, applicationContext, condition))
            condition.c()
            return audioManager!!
        }
        val audioManager3: AudioManager? = applicationContext!!.getSystemService("audio") as AudioManager?
        audioManager = audioManager3
        return audioManager3!!
    }

    /**
     * Also the initialization marker for isTraceEnabled: while null, the next call repeats the
     * lookup.
     */
    @JvmField
    public var isTagEnabledMethod: Method? = null

    @JvmField
    public var traceEndMethod: Method? = null

    @JvmField
    public var traceBeginMethod: Method? = null

    @JvmField
    public var traceTagApp: Long = 0L

    /**
     * InvocationTargetException means the invoked method itself threw: a RuntimeException cause is
     * rethrown as is, any other cause wrapped in one; other exceptions are only logged verbosely
     * under the Trace tag.
     */
    @JvmStatic
    public fun logReflectionError(str: String?, exc: Exception?) {
        if (exc is InvocationTargetException) {
            val cause: Throwable? = exc.cause
            if (cause is RuntimeException) {
                throw cause
            } else {
                val runtimeException: RuntimeException = RuntimeException(cause)
                throw runtimeException
            }
        } else {
            Log.v("Trace", "Unable to call $str via reflection", exc)
        }
    }

    /**
     * API 29 and above defers to f4.a.c(); below that, TRACE_TAG_APP and isTagEnabled are looked
     * up once and invoked. Lookup failures return false, but an exception thrown inside
     * isTagEnabled propagates.
     */
    @JvmStatic
    public fun isTraceEnabled(): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            return f4.a.c()
        }
        try {
            if (this.isTagEnabledMethod == null) {
                val field = Trace::class.java.getField("TRACE_TAG_APP")
                this.traceTagApp = field.getLong(null as Any?)
                this.isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
            }
            return (isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean)
        } catch (e: Exception) {
            logReflectionError("isTagEnabled", e)
            return false
        }
    }

    /**
     * Nulls slots from i inclusive to i2 exclusive, so i = 2, i2 = 5 clears 2, 3 and 4; i >= i2
     * changes nothing.
     */
    @JvmStatic
    public fun clearRange(
        objArr: Array<Any?>,
        i: Int,
        i2: Int
    ) {
        var i: Int = i
        while (i < i2) {
            objArr[i] = null
            ++i
        }
    }

    /**
     * With style null: null names give null, an empty array null, one name the mapped value
     * itself, several a new f_2 with a applied per lookup in array order. Otherwise a is applied
     * to style per name and style is returned; missing names pass null to a.
     */
    @JvmStatic
    public fun mergeSelections(
        style: f_2?,
        strArr: Array<String>?,
        map: Map<String, f_2>
    ): f_2? {
        var i: Int = 0
        if (style == null) {
            if (strArr == null) {
                return null
            }
            if (strArr.size == 1) {
                return map.get(strArr[0])
            }
            if (strArr.size > 1) {
                val selection2: f_2 = f_2()
                val length: Int = strArr.size
                while (i < length) {
                    selection2.a(map.get(strArr[i]))
                    i++
                }
                return selection2
            }
        } else {
            if (strArr != null && strArr.size == 1) {
                style.a(map.get(strArr[0]))
                return style
            }
            if (strArr != null && strArr.size > 1) {
                val length: Int = strArr.size
                while (i < length) {
                    style.a(map.get(strArr[i]))
                    i++
                }
            }
        }
        return style
    }

    /**
     * Keeps at most the first 127 characters: a 200-character string becomes its first 127, a
     * 127-character one is returned unchanged.
     */
    @JvmStatic
    public fun truncate(str: String): String {
        if (str.length <= 127) {
            return str
        }
        return str.substring(0, 127)
    }

}
