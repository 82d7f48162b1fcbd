/*
 * Downloads an image from url, decodes it, adds a watermark and stores it, then reports success to
 * callback on the main thread. Mode 0 hands the image to a new single-thread executor for the live
 * wallpaper; any other mode saves it with DeviceUtils.saveImage on the running thread. Any
 * Exception while downloading, decoding or storing is recorded with Crashlytics, or with AGConnect
 * if that throws, and reported as false.
 */
package app.update

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.device2.DeviceUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.huawei.agconnect.crash.AGConnectCrash
import java.net.URL
import java.net.URLConnection
import java.util.concurrent.Executors

class WallpaperLoader : Runnable {
    val callback: (Boolean) -> Unit
    val context: Context?
    val mode: Int
    val url: String

    constructor(context: Context?, url: String, callback: (Boolean) -> Unit, mode: Int) {
        this.context = context
        this.url = url
        this.callback = callback
        this.mode = mode
    }

    override fun run() {
        val url = url
        val context = context
        // A null context ends the job without calling back, so the caller gets no result at all.
        if (context == null) return
        when (mode) {
            0 -> {
                var success = false
                try {
                    // The connection is wrapped for Firebase Performance Monitoring; decodeStream
                    // gives null for undecodable data, and the !! turns that into an exception
                    // caught below, which reports false.
                    val raw = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream.use {
                        BitmapFactory.decodeStream(it)
                    }!!
                    val watermarked = DeviceUtils.addWatermark(context, raw)!!
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute {
                        DeviceUtils.saveImageForLiveWallpaper(context, watermarked)
                    }
                    // shutdown accepts no new tasks but lets the queued save run to completion on
                    // its own thread.
                    executor.shutdown()
                    success = true
                } catch (e: Exception) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        try {
                            AGConnectCrash.getInstance().recordException(e)
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                    }
                }
                // The result is posted to the main looper, so callback runs on the UI thread.
                Handler(Looper.getMainLooper()).post(CallbackResult(callback, success, 0))
            }
            else -> {
                var success2 = false
                try {
                    val raw = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream.use {
                        BitmapFactory.decodeStream(it)
                    }!!
                    val watermarked = DeviceUtils.addWatermark(context, raw)!!
                    // Here the save runs on the calling thread, so success2 becomes true only
                    // after it returns.
                    DeviceUtils.saveImage(context, watermarked)
                    success2 = true
                } catch (e: Exception) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                        try {
                            AGConnectCrash.getInstance().recordException(e)
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                        }
                    }
                }
                Handler(Looper.getMainLooper()).post(CallbackResult(callback, success2, 1))
            }
        }
    }
}
