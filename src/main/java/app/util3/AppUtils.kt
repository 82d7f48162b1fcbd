/*
 * Gathers static helpers used across the UI. They search a view tree for SurfaceViews, map network
 * throwables to the app's Io error types and debounce clicks on a shared timestamp. They also
 * convert dp to pixels and trigger a one-shot vibration chosen by platform version. The abstract
 * onPointerMove is implemented by StandardPointerMover and AlternatePointerMover, which
 * ViewHelpers.createOverflowStrategy returns as AppUtils.
 */
package app.util3

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.c_2
import com.google.gson.JsonSyntaxException
import compat.VibrationHelper
import app.io.error.IoCanceledException
import app.io.error.IoJsonSyntaxException
import app.io.error.IoNetworkException
import app.io.error.IoServerException
import app.io.error.IoTimeoutException
import app.io.error.IoUnExpectedException
import app.navigation3.NavHostUtils
import render.DrawerSettingsThemeItemBinding
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.ArrayList

abstract class AppUtils {

    companion object {

        const val NO_VALUE = 0
        const val NO_MODE = 0
        /**
         * Walks the tree depth first and adds matches to list in visit order; list is appended to,
         * not cleared. A ViewGroup whose class name is exactly PreviewView's is not entered, so
         * SurfaceViews inside it are not collected. Subclasses with other names are still walked.
         */
        fun collectSurfaceViews(viewGroup: View, list: ArrayList<View>) {
            if (viewGroup is SurfaceView) {
                list.add(viewGroup)
            }
            if (viewGroup is ViewGroup && viewGroup.javaClass.name != "androidx.camera.view.PreviewView") {
                for (index in 0 until viewGroup.childCount) {
                    val child = viewGroup.getChildAt(index)
                    collectSurfaceViews(child, list)
                }
            }
        }

        /**
         * Unlike Kotlin's standard requireNotNull, this returns Unit and throws
         * NullPointerException, so callers get no smart cast.
         */
        fun requireNotNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        /**
         * SocketTimeoutException, UnknownHostException and UnknownServiceException are IOException
         * subtypes, so they must be tested before the IOException branch. message.toString() turns
         * a null message into the text "null", and a null throwable falls to the else branch.
         */
        fun toNetworkError(throwable: Throwable?): c_2 {
            return when (throwable) {
                is SocketTimeoutException -> IoTimeoutException(throwable.message.toString())
                is UnknownHostException -> IoNetworkException(throwable.message.toString())
                is JsonSyntaxException -> IoJsonSyntaxException(throwable.message.toString())
                is UnknownServiceException -> IoNetworkException(throwable.message.toString())
                is IOException -> {
                    // The check ignores case, so a message containing Canceled maps to
                    // IoCanceledException. Any other IOException becomes IoUnExpectedException.
                    if (throwable.message?.lowercase()?.contains("canceled") == true) IoCanceledException(throwable.message.toString()) else IoUnExpectedException(
                        throwable.message.toString()
                    )
                }

                else -> IoServerException(throwable?.message.toString())
            }
        }

        /**
         * Returns true when the previous call came less than intervalMs ago. The shared timestamp
         * is updated on both branches, so taps repeated steadily inside the interval keep
         * returning true. Example: counter 1000, now 1300 and interval 500 give 300 < 500, so the
         * result is true and counter becomes 1300.
         */
        fun isDebounced(intervalMs: Long): Boolean {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastClick = currentTime - NavHostUtils.counter

            return if (timeSinceLastClick < intervalMs) {
                NavHostUtils.counter = currentTime
                true
            } else {
                NavHostUtils.counter = currentTime
                false
            }
        }

        @JvmStatic
        fun dpToPx(dp: Int): Int {
            // Uses the system density, not a context's, and truncates: 3 dp at density 2.625 gives
            // 7.875, returned as 7.
            val density = Resources.getSystem().displayMetrics.density
            return (dp * density).toInt()
        }

        @Suppress("DEPRECATION")
        fun vibrate2(context: Context?, durationMs: Long) {
            // A null context does nothing.
            if (context == null) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12+ (API 31 and above)
                val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                val vibrator = vm.defaultVibrator
                vibrator.vibrate(VibrationHelper.oneShot(durationMs))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android 8 (API 26) to Android 11 (API 30)
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(VibrationHelper.oneShot(durationMs))
            } else {
                // Android 7.1 and below (deprecated API)
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(durationMs)
            }
        }
    }

    abstract fun onPointerMove(mutate: DrawerSettingsThemeItemBinding, x: Float, y: Float)
}
