/*
 * Receives a captured bitmap and chooses how to share it: with no web view held by the capture
 * state, or one that is hidden or has zero width or height, the bitmap is shared at once;
 * otherwise sharing is deferred into a CaptureTask stored on the capture's wrapper, and a
 * CaptureRunnable is posted to the web view's message queue. A null bitmap does nothing.
 */
package app.share.capture

import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import app.share.capture.webview.CaptureRunnable

internal class CaptureCallback(
    private val capture: ShareCapture,
    private val activity: Activity,
    private val callback: BitmapCallback,
    private val flag: Boolean,
    private val items: ArrayList<Any?>,
    private val name: String,
    private val target: CaptureTarget,
) : BitmapCallback {

    override fun onBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            val state = capture.state
            val webView = state.webViewRef?.get() as WebView?
            if (webView == null || webView.visibility != View.VISIBLE || webView.width <= 0 || webView.height <= 0) {
                capture.shareBitmap(
                    activity = activity,
                    bitmap = bitmap,
                    callback = callback,
                    target = target,
                    name = name,
                    items = items,
                    flag = flag,
                )
            } else {
                val task = CaptureTask(
                    capture = capture,
                    activity = activity,
                    items = items,
                    bitmap = bitmap,
                    target = target,
                    name = name,
                    callback = callback,
                    flag = flag,
                )
                val wrapper = capture.wrapper
                // The deferred task is stored on the shared wrapper object, which the posted
                // runnable receives.
                wrapper.b = task
                val ref = state.webViewRef
                val request = capture.copier.request(name)
                // Looper.myLooper() is null on a thread without a looper; then no Handler is built
                // and the runnable gets flag false and a null handler.
                val looper = Looper.myLooper()
                val hasLooper = looper != null
                val handler = if (hasLooper) Handler(looper!!) else null
                // The reference is read again here; if it was cleared since the earlier check,
                // nothing is posted and the stored task is not executed from this path.
                if (ref != null && ref.get() != null) {
                    val webViewNonNull = ref.get() as WebView
                    webViewNonNull.post(
                        CaptureRunnable(
                            wrapper = wrapper,
                            webView = webViewNonNull,
                            request = request,
                            flag = hasLooper,
                            handler = handler,
                        ),
                    )
                }
            }
        }
    }
}
