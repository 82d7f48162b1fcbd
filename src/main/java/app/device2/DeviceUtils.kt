/*
 * Device helpers kept in one object, mostly independent of each other. getScreenInches builds on
 * getRealScreenSize, and getKeyActionType returns the object's own action constants. The object's
 * only mutable field is androidId, which getAndroidId rewrites on every call. rememberViewOwner
 * locks the shared holders map while it fetches or creates a view's holder. addWatermark returns a
 * new bitmap, which either save method can then write out.
 */
package app.device2

import insets.ViewInsetsHolder
import insets.ViewInsetsState
import sqlite.SQLiteConnection
import work.NamedThreadFactory
import keyinput.KeyCodeMapper
import app.util3.AppUtils
import app.R

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.database.SQLException
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.content.ContextCompat

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object DeviceUtils {
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // Re-read on every call and stored in the shared field. An empty platform id is replaced
        // by a random 64-bit hex value of up to 16 digits, so in that case each call returns a
        // different id.
        androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        if (androidId!!.isEmpty()) {
            val random = SecureRandom()
            androidId = BigInteger(64, random).toString(16)
        }
        return androidId!!
    }

    /**
     * Written by getAndroidId on every call; null until then.
     */
    var androidId: String? = null

    /**
     * Returns the full display size in pixels, without subtracting window decorations; it stays
     * 0x0 when no WindowManager is available.
     */
    fun getRealScreenSize(context: Context): Point {
        val size = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (windowManager != null) {
            windowManager.defaultDisplay.getRealSize(size)
        }
        return size
    }

    /**
     * Divides the screen diagonal in pixels by the screen diagonal in inches.
     */
    fun getScreenInches(context: Context): Int {
        val size = getRealScreenSize(context)
        // Pixel diagonal: 1080x1920 gives about 2202.9.
        val yInches = sqrt(size.x.toDouble().pow(2.0) + size.y.toDouble().pow(2.0))
        val windowsManager = context.resources.displayMetrics
        val realScreenSize = getRealScreenSize(context)
        // Diagonal in inches from the per-axis dpi: at 440 dpi the same screen is about 2.45 by
        // 4.36 inches, or 5.01 diagonal. The ratio is therefore about 440, truncated by toInt.
        val width = (realScreenSize.x / windowsManager.xdpi).toDouble()
        val height = (realScreenSize.y / windowsManager.ydpi).toDouble()
        val xInches = sqrt(width.pow(2.0) + height.pow(2.0))
        return (yInches / xInches).toInt()
    }

    /**
     * Reads every public field of Build.VERSION_CODES by reflection and appends, each after a
     * space, the name of any field whose value equals the running SDK_INT; API 29 yields " Q". A
     * field that cannot be read keeps -1 and never matches.
     */
    fun getBuildVersionNames(): String {
        val tmp = StringBuilder()
        val fields =
            Build.VERSION_CODES::class.java.fields
        for (field in fields) {
            val fieldName = field.name
            var apiLevel = -1
            try {
                apiLevel = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            if (apiLevel == Build.VERSION.SDK_INT) {
                tmp.append(" ").append(fieldName)
            }
        }
        return tmp.toString()
    }

    /**
     * Use to determine whether the android device spicified as a tablet or not
     */
    @JvmStatic
    fun isTablet(context: Context?): Boolean {
        // True for the LARGE and XLARGE screen size classes; a null context makes the !! throw.
        val xlarge =
            (context!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                    Configuration.SCREENLAYOUT_SIZE_XLARGE)
        val large =
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK ==
                    Configuration.SCREENLAYOUT_SIZE_LARGE)
        return xlarge || large
    }

    /**
     * Prepares the statement, steps it once and closes it through use even if step throws; any
     * result rows are not read.
     */
    fun SQLiteConnection.execSql(sql: String) {
        prepare(sql).use { it.step() }
    }

    /**
     * Builds messages such as "Error code: 5, message: busy" and drops the message part when
     * reason is null. The Nothing return type lets callers use it as an expression, for example
     * after ?:.
     */
    fun throwSqlError(code: Int, reason: String?): Nothing {
        val sb = StringBuilder()
        sb.append("Error code: $code")
        if (reason != null) {
            sb.append(", message: $reason")
        }
        throw SQLException(sb.toString())
    }

    @Suppress("UNUSED")
    fun readOsRelease() {
        Build.VERSION.RELEASE
    }

    @Composable
    fun rememberViewOwner(): ViewInsetsState {
        val view = LocalView.current
        // One holder per view, shared by every composition bound to that view.
        val insetsHolder = synchronized(ViewInsetsHolder.holders) {
            ViewInsetsHolder.holders.getOrPut(view) { ViewInsetsHolder(view) } as ViewInsetsHolder
        }
        // Keyed on the holder, so the view is bound when the composition enters and unbound on
        // dispose. The effect runs again only if a different holder comes back, as happens when
        // LocalView changes.
        DisposableEffect(insetsHolder) {
            insetsHolder.bind(view)
            onDispose { insetsHolder.unbind(view) }
        }
        return insetsHolder.state
    }

    fun keyCodeToId(event: KeyEvent): Long {
        return KeyCodeMapper.toId(event.keyCode)
    }

    /**
     * ACTION_DOWN maps to 2 and ACTION_UP to 1; any other action, such as ACTION_MULTIPLE, maps to
     * NONE (0).
     */
    fun getKeyActionType(event: KeyEvent): Int {
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> KEY_DOWN
            KeyEvent.ACTION_UP -> KEY_UP
            else -> NONE
        }
    }

    const val NONE = 0
    private const val KEY_UP = 1
    private const val KEY_DOWN = 2
    fun createExecutor(isDaemon: Boolean): ExecutorService {
        val threadFactory = NamedThreadFactory(isDaemon)
        // One thread fewer than the available processors, kept between 2 and 4.
        val numberOfThreads = Runtime.getRuntime().availableProcessors() - 1
        val minThreads = 2
        val maxThreads = 4
        // For example, 8 processors give min(7, 4) = 4 threads, while 2 processors give max(2, 1)
        // = 2.
        val threadPoolSize = max(minThreads, min(numberOfThreads, maxThreads))
        return Executors.newFixedThreadPool(threadPoolSize, threadFactory)
    }

    /**
     * Draws the launcher icon as a watermark in the bottom-right corner of [bitmap].
     */
    fun addWatermark(context: Context, bitmap: Bitmap): Bitmap? {
        // Returns null if the launcher icon cannot be loaded. Otherwise the result is a new
        // ARGB_8888 copy of bitmap with the icon drawn on it, and the input bitmap is left
        // unchanged.
        val watermark = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)

        var bitmap1: Bitmap? = null
        if (watermark != null) {
            bitmap1 =
                if (watermark is BitmapDrawable) {
                    watermark.bitmap
                } else {
                    val bitmap2 = Bitmap.createBitmap(
                        watermark.intrinsicWidth,
                        watermark.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap2)
                    watermark.setBounds(0, 0, canvas.width, canvas.height)
                    watermark.draw(canvas)
                    bitmap2
                }
        }

        var result: Bitmap? = null
        bitmap1?.let {
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
            val canvas = Canvas(result!!)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)

            val wmWidth = bitmapHeight * 0.15f
            // Uniform scale that makes the icon's height 15% of the source height: a 1000 px tall
            // image and a 192 px icon give wmWidth 150 and a scale of 0.78125.
            val wmScale: Float = wmWidth / it.height

            val wmMatrix = Matrix()
            wmMatrix.postScale(wmScale, wmScale)

            // The icon size padded by 16 dp on each axis and then scaled, so the icon sits in the
            // bottom-right corner with a scaled margin. If dpToPx(16) is 48, the 240 px box
            // shrinks to 187.5 px, leaving 37.5 px to the right of and below the 150 px icon.
            val destRectF = RectF(
                0f, 0f,
                it.width.toFloat() + AppUtils.dpToPx(16),
                it.height.toFloat() + AppUtils.dpToPx(16)
            )
            wmMatrix.mapRect(destRectF)
            wmMatrix.postTranslate(
                bitmapWidth - destRectF.width(),
                bitmapHeight - destRectF.height()
            )

            canvas.drawBitmap(it, wmMatrix, paint)
        }
        return result
    }

    /**
     * Keeps the image for the live wallpaper / share step (WallpaperLoader mode 0): one fixed file in the
     * app's own files dir, replaced on each call. Written here: WallpaperLoader calls it and the tree
     * declared none.
     */
    @Throws(IOException::class)
    fun saveImageForLiveWallpaper(context: Context, bitmap: Bitmap) {
        FileOutputStream(File(context.filesDir, "live_wallpaper.png")).use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    @Throws(IOException::class)
    fun saveImage(context: Context?, bitmap: Bitmap?) {
        // A fixed English locale keeps the digits Western whatever the device locale. Names have
        // one-second resolution, so below Android Q two saves in the same second write to the same
        // file.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("en"))
        val fileName = simpleDateFormat.format(Date())

        var fos: OutputStream? = null

        // From Android Q the image goes through MediaStore into a fixed DCIM subfolder; the
        // display name has no extension, and the type comes from MIME_TYPE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context?.contentResolver
            val contentValues = ContentValues()
            contentValues.put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                fileName
            )
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/MuslimDay"
            )
            val imageUri = resolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )

            // With a null context no stream is opened and nothing is written.
            if (resolver != null) {
                fos = resolver.openOutputStream(imageUri!!)
            }
        } else {
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .toString() + File.separator + "MuslimDay"
            val file = File(imagesDir)

            // mkdir creates only the last folder, and its result is not checked; if the folder is
            // still missing, FileOutputStream throws an IOException.
            if (!file.exists()) {
                file.mkdir()
            }
            val imageFile = File(imagesDir, "$fileName.jpeg")
            fos = FileOutputStream(imageFile)
        }

        // Writes at full JPEG quality and closes the stream; once a stream is open, bitmap must be
        // non-null.
        fos?.use {
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
        }
    }
}
