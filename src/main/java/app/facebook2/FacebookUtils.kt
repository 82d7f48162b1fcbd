/*
 * Assorted helpers: listing the visible root views of an activity's windows by reading
 * window-manager internals reflectively, assembling JSON request headers with a comma-joined
 * request context, closing streams while logging IOExceptions, argument checks that throw, and
 * PKCE code challenge creation. createCodeChallenge validates its verifier through
 * isValidCodeVerifier before hashing; the other helpers share no state.
 */
package app.facebook2

import Ai.WindowViewInfo
import reflection.FieldReader
import android.app.Activity
import com.huawei.agconnect.common.api.Logger
import android.graphics.Rect
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import app.compose.util.ComposeHelpers
import com.facebook.FacebookException
import com.facebook.login.CodeChallengeMethod
import java.io.Closeable
import java.io.IOException
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

object FacebookUtils {

    const val DEFAULT_VALUE = 0

    // Reads the root views of all windows attached to the activity via reflection.
    fun collectVisibleWindowViews(activity: Activity): ArrayList<WindowViewInfo> {
        val result = ArrayList<WindowViewInfo>()
        // Reads mWindowManager when the activity's window manager has that field; if the check or
        // the read throws, it reads mGlobal instead. Failures in the later reads and casts are not
        // caught.
        val wm: Any = try {
            FieldReader.checkField(activity.windowManager.javaClass, "mWindowManager")
            FieldReader.read(activity.windowManager, "mWindowManager")
        } catch (e: Throwable) {
            FieldReader.read(activity.windowManager, "mGlobal")
        }

        // mRoots and mParams are read as parallel lists, so the root at index i is paired with the
        // layout params at the same index.
        val roots = FieldReader.read(wm, "mRoots") as List<*>
        val params = FieldReader.read(wm, "mParams") as List<*>
        val roots2 = roots.toTypedArray()
        val params2 = params.toTypedArray()

        for (i in roots2.indices) {
            val view = FieldReader.read(roots2[i], "mView") as View
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            // The frame combines the view's on-screen origin with its laid-out width and height.
            val viewFrame = Rect(
                loc[0], loc[1],
                loc[0] + view.width,
                loc[1] + view.height
            )
            // Only roots whose views are shown, meaning attached with the view and all its
            // ancestors visible, are kept.
            if (view.isShown) {
                result.add(WindowViewInfo(view, viewFrame, params2[i] as WindowManager.LayoutParams))
            }
        }
        return result
    }

    fun buildRequestHeaders(token: String, tabName: String, requestId: String): HashMap<String, String> {
        val headers = ComposeHelpers.createStringMap("Content-Type", "application/json")
        // X-App-ID is set only when the token is non-empty.
        if (!TextUtils.isEmpty(token)) {
            headers["X-App-ID"] = token
        }
        headers["X-Client-Version"] = "1.0.3.314"
        val deviceModel = Build.MODEL
        headers["terminalType"] = deviceModel
        headers["X-Request-ID"] = requestId
        headers["X-Credential-Terminal"] = "aucs"

        val context = HashMap<String, String>()
        context["terminalType"] = deviceModel
        context["appPkgName"] = tabName
        context["callTime"] = System.currentTimeMillis().toString()

        // The context map always holds three entries, joined as key=value pairs separated by
        // commas with the last comma removed, e.g. terminalType=M,appPkgName=P,callTime=T; pair
        // order follows HashMap iteration and is not fixed.
        var contextStr = ""
        if (context.size != 0) {
            val sb = StringBuilder()
            for ((k, v) in context) {
                sb.append(k).append("=").append(v).append(",")
            }
            sb.deleteCharAt(sb.lastIndexOf(","))
            contextStr = sb.toString()
        }
        headers["X-RequestContext"] = contextStr
        return headers
    }

    /**
     * Null is ignored, and only IOException is caught and logged, so other exceptions from close
     * propagate.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                Logger.d("IOUtil", "closeSecure IOException")
            }
        }
    }

    /**
     * Zero passes; the message carries the name and the rejected value.
     */
    fun checkNonNegative(value: Long, name: String) {
        if (value < 0) {
            throw IllegalArgumentException("$name ($value) must be >= 0")
        }
    }

    fun checkNonNullProvided(obj: Any?) {
        if (obj == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    fun createCodeChallenge(codeVerifier: String, codeChallengeMethod: CodeChallengeMethod): String {
        if (!isValidCodeVerifier(codeVerifier)) {
            throw FacebookException("Invalid Code Verifier.")
        }
        // The plain method returns the validated verifier unchanged; any other method hashes its
        // ASCII bytes with SHA-256 and Base64-encodes the 32-byte digest, wrapping any failure in
        // FacebookException.
        if (codeChallengeMethod == CodeChallengeMethod.PLAIN) {
            return codeVerifier
        }
        try {
            val bytes = codeVerifier.toByteArray(Charsets.US_ASCII)
            val md = MessageDigest.getInstance("SHA-256")
            md.update(bytes, 0, bytes.size)
            val digest = md.digest()
            return Base64.encodeToString(digest, 11)
        } catch (e: Exception) {
            throw FacebookException(e)
        }
    }

    /**
     * Accepts 43 to 128 characters inclusive, made only of letters, digits and the characters - .
     * _ ~; null or any other length fails before the pattern is checked.
     */
    fun isValidCodeVerifier(codeVerifier: String?): Boolean {
        if (codeVerifier == null
            || codeVerifier.length == 0
            || codeVerifier.length < 43
            || codeVerifier.length > 128
        ) {
            return false
        }
        val matcher = Pattern.compile("^[-._~A-Za-z0-9]+$").matcher(codeVerifier)
        return matcher.matches()
    }
}
