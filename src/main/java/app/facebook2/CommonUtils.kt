/*
 * Stateless helpers for unrelated callers: reading an installed package's version name through the
 * context kept in CredentialHolder, measuring a view's bounds in window or screen coordinates,
 * building and intercepting coroutines from raw continuations, Base64 encoding with line breaks,
 * resolving the class behind a contextual serialization descriptor, detaching a layout listener
 * and completing a Play services task from a Status. No helper calls another or needs a call
 * order, and TAG is used only as the log tag.
 */
package app.facebook2

import Dk.Base64Table
import kotlinx.serialization.descriptors.SerialDescriptor
import app.settings.items.ItemState
import android.content.Context
import com.huawei.agconnect.common.api.Logger
import android.content.pm.PackageManager
import android.graphics.RectF
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import app.credential.CredentialHolder

object CommonUtils {
    private const val TAG = "f"

    /**
     * Returns the package's versionName, which PackageInfo may hold as null; when no context is
     * stored, the package is not installed or any other throwable occurs, the result is an empty
     * string, so callers cannot tell those cases apart.
     */
    fun getAppVersion(packageName: String): String? {
        val ctx: Context? = CredentialHolder.context
        if (ctx != null) {
            return try {
                ctx.packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.d(TAG, "getVersion NameNotFoundException : " + e.message)
                ""
            } catch (e: Exception) {
                Logger.d(TAG, "getVersion: " + e.message)
                ""
            } catch (e: Throwable) {
                Logger.d(TAG, "throwable")
                ""
            }
        }
        return ""
    }

    /**
     * Builds the bounds from the view's top-left in its window plus its measured size, not its
     * laid-out size, so before the first measure pass the rect has zero width and height; e.g. a
     * view at (10, 20) measured 100x50 gives (10, 20, 110, 70).
     */
    fun getRectInWindow(view: View): RectF {
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        return RectF(
            loc[0].toFloat(),
            loc[1].toFloat(),
            (loc[0] + view.measuredWidth).toFloat(),
            (loc[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Same arithmetic as getRectInWindow, but the top-left is taken in screen coordinates, which
     * differ from window coordinates when the window itself is offset on the screen.
     */
    fun getRectOnScreen(view: View): RectF {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        return RectF(
            loc[0].toFloat(),
            loc[1].toFloat(),
            (loc[0] + view.measuredWidth).toFloat(),
            (loc[1] + view.measuredHeight).toFloat()
        )
    }

    /**
     * Treats block as a suspend lambda with a receiver and creates, without starting, a coroutine
     * that runs it with prev as receiver and reports to completion; the returned continuation has
     * not gone through a dispatcher, so pass it to intercept before resuming if dispatching
     * matters.
     */
    fun createCoroutineFromSuspend(
        prev: Continuation<*>,
        completion: Continuation<*>,
        block: Function2<*, *, *>
    ): Continuation<*> {
        @Suppress("UNCHECKED_CAST")
        return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(prev, completion as Continuation<Any?>)
    }

    // Base64-encodes the data, adding a line feed after every 76 output characters.
    fun encodeBase64Chunked(data: ByteArray, flags: Int): ByteArray {
        val len = data.size
        var p = 0
        // Bit 0 of flags turns padding off; no other bit is read.
        val doPadding = (flags and 1) == 0
        val ENCODE = Base64Table.ENCODE

        // Encoded length before line breaks: four characters per full 3-byte group, plus four for
        // a partial group when padding, else two or three; e.g. 5 bytes give 8 padded or 7
        // unpadded.
        var outLen = len / 3 * 4
        if (doPadding) {
            if (len % 3 > 0) {
                outLen += 4
            }
        } else {
            when (len % 3) {
                1 -> outLen += 2
                2 -> outLen += 3
            }
        }

        // Adds one line-feed byte per started run of 57 input bytes (19 groups, 76 characters), so
        // 5 padded bytes need 9 bytes and empty input gives an empty array.
        val result = ByteArray(if (len > 0) outLen + ((len - 1) / 57 + 1) else outLen)

        var op = 0
        // Counts down the groups left on the current line; at zero a line feed (10) is written and
        // the count restarts at 19.
        var count = 19
        while (p + 3 <= len) {
            val block =
                ((data[p].toInt() and 255) shl 16) or
                ((data[p + 1].toInt() and 255) shl 8) or
                (data[p + 2].toInt() and 255)
            result[op] = ENCODE[(block shr 18) and 63]
            result[op + 1] = ENCODE[(block shr 12) and 63]
            result[op + 2] = ENCODE[(block shr 6) and 63]
            result[op + 3] = ENCODE[block and 63]
            op += 4
            if (--count == 0) {
                result[op++] = 10
                count = 19
            }
            p += 3
        }

        // One leftover byte is shifted left by 4 to fill two 6-bit characters, then '=' (61) twice
        // when padding; both tail branches end with a line feed.
        if (p == len - 1) {
            val block = (data[p].toInt() and 255) shl 4
            result[op++] = ENCODE[(block shr 6) and 63]
            result[op++] = ENCODE[block and 63]
            if (doPadding) {
                result[op++] = 61
                result[op++] = 61
            }
            result[op] = 10
            return result
        }

        // Two leftover bytes are shifted left by 2 to fill three characters, then one '=' when
        // padding.
        if (p == len - 2) {
            val block = ((data[p].toInt() and 255) shl 10) or ((data[p + 1].toInt() and 255) shl 2)
            result[op++] = ENCODE[(block shr 12) and 63]
            result[op++] = ENCODE[(block shr 6) and 63]
            result[op++] = ENCODE[block and 63]
            if (doPadding) {
                result[op++] = 61
            }
            result[op] = 10
            return result
        }

        // With no tail, a final line feed goes in only if the last line was not just closed; e.g.
        // 3 bytes give 4 characters plus a feed, while 57 bytes end on the feed written inside the
        // loop.
        if (op > 0 && count != 19) {
            result[op] = 10
        }

        return result
    }

    /**
     * Unwraps SerialDescriptorForNullable recursively until it reaches a ContextDescriptor; any
     * other descriptor gives null.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun getDescriptor(descriptor: SerialDescriptor): kotlin.reflect.KClass<*>? {
        return when (descriptor) {
            is kotlinx.serialization.descriptors.ContextDescriptor -> descriptor.kClass
            is kotlinx.serialization.internal.SerialDescriptorForNullable -> getDescriptor(descriptor.original)
            else -> null
        }
    }

    /**
     * Returns the continuation wrapped by its context's interceptor, such as a dispatcher, so
     * resuming it runs there; without an interceptor the same continuation comes back.
     */
    fun intercept(continuation: Continuation<*>): Continuation<*> {
        return continuation.intercepted()
    }

    fun bindSettingsItem(view: View, settingsItem: ItemState) {
        // No-op.
    }

    fun removeLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Resolves the task source from the status: success sets result, which may be null, and
     * failure sets an ApiException built from the status.
     */
    fun completeTask(status: Status, result: Any?, tcs: TaskCompletionSource<Any?>) {
        if (status.isSuccess) {
            tcs.setResult(result)
        } else {
            tcs.setException(ApiExceptionUtil.fromStatus(status))
        }
    }
}
