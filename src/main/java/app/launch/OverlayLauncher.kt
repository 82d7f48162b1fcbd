/*
 * Launches ad overlays and the intents behind ad clicks, and collects the screen bounds of text
 * fields picked by input type so they can be hidden. The rest of the class is a set of small
 * interface implementations: hex and barcode encoding, locale lookup, logging, bitmap allocation
 * and a preference summary. The companion functions form the launch path. launchOverlay either
 * hands a parcel to launchFromIntentData or starts the ad activity with the parcel attached, and
 * launchFromIntentData builds a VIEW intent from intent data. startIntent starts the intent and
 * reports the outcome to the listener and callback. findSensitiveViews walks a view tree to choose
 * views, and collectVisibleBounds turns those views into rectangles.
 */
package app.launch

import adconfig.AdFlagConfig

import com.google.android.gms.ads.internal.overlay.zzaa as LaunchResultCallback
import adoverlay.OverlayListener

import adping.PingThread

import adutil.AdLogger
import adutil.AdUtilConfig
import adutil.PingResult
import adutil.UrlPinger

import analytics.EventLogger

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import androidx.preference.ListPreference
import androidx.preference.Preference

import app.location3.AdIntentLauncher
import app.location3.AdLog

import app.platform.MultiPurposeHelper

import app.touch.AdServices

import app.util.DebugLogger

import aztec.AztecWriter

import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.google.zxing.EncodeHintType

import bitmaps.BitmapRecycler

import com.google.zxing.common.BitMatrix

import com.huawei.wisesecurity.kfs.crypto.codec.Decoder
import com.huawei.wisesecurity.kfs.crypto.codec.Encoder

import adoverlay.AdOverlayInfoParcel
import adoverlay.zzc
import com.google.android.gms.common.api.q_2
import com.google.android.gms.common.internal.p_2
import adconfig.zzbdc
import adoverlay.zzdsc
import playbilling.zzji
import com.huawei.wisesecurity.kfs.exception.CodecException

import handlers.BitmapHandler

import holder.ValueHolder

import imaging.BitmapSource

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date
import java.util.EnumMap
import java.util.Locale

import linearcode.CodabarWriter
import linearcode.LinearWriter
import linearcode.UpcEanWriter

import logging.LogAdapter

import masking.CaptureConfig
import masking.SensitiveView

import matrixcode.MatrixCodeWriter

import mediadecode.ValueMapper

import seclog.SecurityLog

import hex.HexUtil as SelectionPair

import textbinding.TextBindingAdapters


import textlocale.LocaleDelegate
import textlocale.LocaleList
import textlocale.PlatformLocale

import androidx.lifecycle.viewmodel.CreationExtras.Key as CreationExtrasKey

/**
 * One object with no state implements many unrelated interfaces, and each override below stands
 * alone; the launch and view-scanning logic is in the companion as static functions.
 */
class OverlayLauncher() : LocaleDelegate, Encoder, Decoder, UrlPinger, LogAdapter, BitmapRecycler,
    Preference.SummaryProvider<Preference>, BitmapHandler, EventLogger, BitmapSource, p_2, CreationExtrasKey<Any?>,
    ValueMapper, Writer {

    /**
     * The config argument is neither stored nor read, so this builds the same object as the
     * no-argument constructor.
     */
    constructor(config: AdUtilConfig) : this()

    companion object {
        // Mutable static slot for a shared instance; nothing in this class assigns or reads it.
        @JvmField
        var instance: OverlayLauncher? = null

        // Returns one rectangle for each sensitive view that is still referenced, VISIBLE, shown,
        // attached and has a non-empty global visible rect; other views are dropped without
        // notice. The rectangle covers the view's full width and height from its top-left corner,
        // not only the clipped visible part: a 100x50 view at (10, 20) gives RectF(10, 20, 110,
        // 70).
        @JvmStatic
        fun collectVisibleBounds(config: CaptureConfig, viewsToHide: ArrayList<SensitiveView>): ArrayList<RectF> {
            val visibleBounds = ArrayList<RectF>()
            viewsToHide.forEach {
                // The view is held through a weak reference and may already be collected; a null
                // result skips the entry.
                val view = it.viewRef.get() as View?
                if (view != null && view.visibility == android.view.View.VISIBLE && view.isShown && view.isAttachedToWindow) {
                    val globalRect = Rect()
                    // getGlobalVisibleRect returns false when no part of the view is on screen, so
                    // such views add nothing.
                    if (view.getGlobalVisibleRect(globalRect) && !globalRect.isEmpty) {
                        val coords = IntArray(2)
                        val screenCoords = IntArray(2)
                        view.getLocationInWindow(coords)
                        view.getLocationOnScreen(screenCoords)
                        val left: Float
                        val top: Float
                        // Window type 2 uses screen coordinates instead of window coordinates
                        if (config.layoutParams.type == 2) {
                            left = screenCoords[0].toFloat()
                            top = screenCoords[1].toFloat()
                        } else {
                            left = coords[0].toFloat()
                            top = coords[1].toFloat()
                        }
                        val right = left + view.width
                        val bottom = top + view.height
                        visibleBounds.add(RectF(left, top, right, bottom))
                    }
                }
            }
            return visibleBounds
        }

        // Scans the direct children of parent and recurses into every nested ViewGroup, WebViews
        // included. The returned holder carries the newly found sensitive views, the entries of
        // currentSensitiveViewsToHide whose view has been collected, and a WebView reference. A
        // TextView is marked when its input type is 128 or 129, or when it is an EditText and
        // isInsideWebViewCall is true. Views already listed in currentSensitiveViewsToHide are
        // skipped so they are not added twice.
        @JvmStatic
        fun findSensitiveViews(parent: ViewGroup, id: String?, currentSensitiveViewsToHide: ArrayList<SensitiveView>, isInsideWebViewCall: Boolean): ValueHolder {
            val sensitiveViewsToHide = ArrayList<SensitiveView>()
            val newSensitiveViewsForCurrentCall = ArrayList<SensitiveView>()
            val sensitiveViewsForFilter = ArrayList<SensitiveView>()
            // Cleared entries are gathered again at every recursion level, so each one appears in
            // the second result list once for each ViewGroup visited.
            currentSensitiveViewsToHide.forEach {
                if (it.viewRef.get() as View? == null) {
                    sensitiveViewsForFilter.add(it)
                }
            }
            newSensitiveViewsForCurrentCall.addAll(sensitiveViewsForFilter)
            var webViewParent: WeakReference<View>? = null
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is ViewGroup) {
                    if (child is WebView) {
                        // A WebView among the direct children replaces any earlier choice. A
                        // WebView found deeper in a subtree is taken only while nothing is set
                        // yet, so direct children win over nested ones.
                        webViewParent = WeakReference<View>(child)
                    }
                    val subResult = findSensitiveViews(child, id, currentSensitiveViewsToHide, isInsideWebViewCall)
                    sensitiveViewsToHide.addAll(subResult.first as ArrayList<SensitiveView>)
                    newSensitiveViewsForCurrentCall.addAll(subResult.second as Collection<SensitiveView>)
                    if (webViewParent == null) {
                        webViewParent = subResult.third as WeakReference<View>?
                    }
                } else if (child != null && child is TextView) {
                    var filter = false
                    // Compares by identity against the weakly held views already tracked; a match
                    // leaves the child out.
                    for (sensitiveView in currentSensitiveViewsToHide) {
                        if (sensitiveView.viewRef.get() as View? == child) {
                            filter = true
                            break
                        }
                    }
                    if (filter) {
                    } else {
                        val inputType = (child as TextView).inputType
                        val isEditText = child is EditText && isInsideWebViewCall
                        if (inputType == 128 || inputType == 129 || isEditText) {
                            val newSensitiveViewToHide = SensitiveView(false)
                            newSensitiveViewToHide.viewRef = WeakReference<View>(child)
                            newSensitiveViewToHide.sensitive = true
                            // Every view found in one scan carries the same id that was passed in.
                            newSensitiveViewToHide.id = id
                            sensitiveViewsToHide.add(newSensitiveViewToHide)
                        }
                    }
                }
            }
            return ValueHolder(sensitiveViewsToHide, newSensitiveViewsForCurrentCall, webViewParent, 16)
        }

        @JvmStatic
        fun toDate(millis: Long?): Date? {
            return if (millis == null) null
            else Date(millis)
        }

        // Takes one of two routes. When parcel.k_2 is 4 and parcel.c is null, the click listeners
        // are notified and the parcel's intent data goes to launchFromIntentData, whose result is
        // discarded. Otherwise an explicit intent for the ad activity is built, with the whole
        // parcel inside a one-entry Bundle, and started; the start is tracked with callback and
        // parcel.q when flag zznm is on.
        @JvmStatic
        fun launchOverlay(context: Context, parcel: AdOverlayInfoParcel, shouldCallOnOverlayOpened: Boolean, callback: zzdsc?) {
            var launchContext = context
            if (parcel.k_2 == 4 && parcel.c == null) {
                val listener = parcel.b
                if (listener != null) {
                    listener.onAdClicked()
                }
                val listener2 = parcel.u
                if (listener2 != null) {
                    listener2.zzdf()
                }
                val activity = parcel.d.zzi()
                val internal = parcel.a
                // The activity from parcel.d replaces the passed context only when the intent data
                // has j set and the activity is non-null.
                if (internal != null && internal.j && activity != null) {
                    launchContext = activity
                }
                val launcher = AdServices.instance.overlayLauncher
                // The result callback passed on is internal?.i, so null intent data gives a null
                // callback, and launchFromIntentData then warns and returns false.
                launchFromIntentData(launchContext, internal, parcel.i, internal?.i, callback, parcel.q)
                return
            }
            val intent = Intent()
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.m.d)
            intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened)
            val bundle = Bundle(1)
            // The parcel is wrapped in a Bundle before it goes on the intent, so it travels as a
            // bundle extra under this key, and the parcelable inside uses the same key.
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // The extra flag is added only for contexts that are not an Activity; an Activity
            // context starts the ad activity without it.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            // The flag value is cast to Boolean, so a value that is not a Boolean throws
            // ClassCastException here.
            if (AdFlagConfig.instance.flagReader.zzb(zzbdc.zznm) as Boolean) {
                val intentLauncher = AdServices.instance.intentLauncher
                AdIntentLauncher.startTrackedActivity(context, intent, callback, parcel.q)
            } else {
                val intentLauncher = AdServices.instance.intentLauncher
                AdIntentLauncher.startActivity(context, intent)
            }
        }

        // Returns whether the intent was launched. With launchWithData only the intent's data URI
        // is used: launchUri gives a result code, a missing activity maps to 6, and the code is
        // passed to resultCallback.zzb and decides the return value. Otherwise the full intent is
        // started and resultCallback.zza receives true or false. In both modes listener.zzg runs
        // only when no ActivityNotFoundException was thrown; other exceptions reach the caller.
        @JvmStatic
        fun startIntent(context: Context, intent: Intent, listener: OverlayListener?, resultCallback: LaunchResultCallback?, launchWithData: Boolean, callback: zzdsc?, expandedTag: String?): Boolean {
            val z2 = if (launchWithData) {
                // The data may be null when the intent has no URI; it is passed on unchanged.
                val data = intent.data
                var i: Int
                try {
                    val intentLauncher = AdServices.instance.intentLauncher
                    i = AdIntentLauncher.launchUri(context, data)
                    listener?.zzg()
                } catch (e: ActivityNotFoundException) {
                    val level = AdLog.level
                    AdLogger.warn(e.message)
                    i = 6
                }
                resultCallback?.zzb(i)
                // Only result code 5 counts as launched
                i == 5
            } else {
                try {
                    AdLog.logDebug("Launching an intent: " + intent.toURI())
                    if (AdFlagConfig.instance.flagReader.zzb(zzbdc.zznm) as Boolean) {
                        val intentLauncher = AdServices.instance.intentLauncher
                        AdIntentLauncher.startTrackedActivity(context, intent, callback, expandedTag)
                    } else {
                        val intentLauncher = AdServices.instance.intentLauncher
                        AdIntentLauncher.startActivity(context, intent)
                    }
                    listener?.zzg()
                    resultCallback?.zza(true)
                    true
                } catch (e2: ActivityNotFoundException) {
                    val level = AdLog.level
                    AdLogger.warn(e2.message)
                    resultCallback?.zza(false)
                    false
                }
            }
            return z2
        }

        @JvmStatic
        fun launchFromIntentData(context: Context, intentData: zzc?, listener: OverlayListener?, resultCallback: LaunchResultCallback?, callback: zzdsc?, expandedTag: String?): Boolean {
            // Returns false with a warning on null intent data, an empty URL or a component string
            // without a slash; in every other case it returns the result of startIntent.
            if (intentData == null) {
                val level = AdLog.level
                AdLogger.warn("No intent data for launcher overlay.")
                return false
            }
            // This runs before any intent is built, so it also runs when a prebuilt intent is
            // present.
            zzbdc.zza(context)
            val intent = intentData.h
            // A prebuilt intent in h takes precedence and is started as it is, skipping the URL,
            // type, package, component, flag and extra settings below.
            if (intent != null) {
                return startIntent(context, intent, listener, resultCallback, intentData.j, callback, expandedTag)
            }
            val intent3 = Intent()
            if (TextUtils.isEmpty(intentData.b)) {
                val level = AdLog.level
                AdLogger.warn("Open GMSG did not contain a URL.")
                return false
            }
            // setData and setType each clear the other, so a URL that comes with a MIME type must
            // be set through setDataAndType.
            if (!TextUtils.isEmpty(intentData.c)) {
                intent3.setDataAndType(Uri.parse(intentData.b), intentData.c)
            } else {
                intent3.setData(Uri.parse(intentData.b))
            }
            intent3.setAction("android.intent.action.VIEW")
            if (!TextUtils.isEmpty(intentData.d)) {
                intent3.setPackage(intentData.d)
            }
            if (!TextUtils.isEmpty(intentData.e)) {
                // Splits at the first slash only: "com.example.app/.Main" gives package
                // "com.example.app" and class ".Main", and "a/b/c" gives "a" and "b/c".
                val split = intentData.e.split("/", limit = 2)
                if (split.size < 2) {
                    val level = AdLog.level
                    AdLogger.warn("Could not parse component name from open GMSG: " + intentData.e)
                    return false
                }
                intent3.setClassName(split[0], split[1])
            }
            if (!TextUtils.isEmpty(intentData.f)) {
                // Flags are parsed as a decimal integer. On a parse failure i stays 0, and
                // addFlags(0) leaves the flags unchanged, so the launch still goes ahead.
                var i = 0
                try {
                    i = Integer.parseInt(intentData.f)
                } catch (e2: NumberFormatException) {
                    val level = AdLog.level
                    AdLogger.warn("Could not parse intent flags.")
                }
                intent3.addFlags(i)
            }
            val flags = AdFlagConfig.instance
            // zzeL takes priority over zzeK: with zzeL on, the flag and the custom-tabs opt-out
            // extra are added and prepareIntent is not called.
            if (flags.flagReader.zzb(zzbdc.zzeL) as Boolean) {
                intent3.addFlags(268435456)
                intent3.putExtra("android.support.customtabs.extra.user_opt_out", true)
            } else if (flags.flagReader.zzb(zzbdc.zzeK) as Boolean) {
                val intentLauncher = AdServices.instance.intentLauncher
                AdIntentLauncher.prepareIntent(context, intent3)
            }
            return startIntent(context, intent3, listener, resultCallback, intentData.j, callback, expandedTag)
        }
    }

    override fun releaseBitmap(bitmap: Bitmap) {
        // The bitmap is recycled at once and must not be drawn or read afterwards.
        bitmap.recycle()
    }

    override fun parseLanguageTag(languageTag: String): Locale {
        val localeForLanguageTag = Locale.forLanguageTag(languageTag)
        // An ill-formed tag still returns the undetermined locale after logging, and a tag that is
        // literally "und" also triggers the log.
        if (localeForLanguageTag.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return localeForLanguageTag
    }

    override fun getCurrent(): LocaleList {
        // Always a single-entry list holding the JVM default locale at the time of the call.
        val platformLocale = PlatformLocale(Locale.getDefault())
        return LocaleList(TextBindingAdapters.listOf(platformLocale))
    }

    override fun onInstanceStateSaved(bundle: Bundle) {
        // Writes only the debug line, and only when that level is enabled for the tag; the bundle
        // is not read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int): BitMatrix = encode(contents, format, width, height, null)

    /**
     * Creates a new writer on each call according to the format. Any format not listed, such as
     * MAXICODE or the RSS formats, throws IllegalArgumentException before encoding starts.
     */
    override fun encode(contents: String, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): BitMatrix {
        val writer: Writer = when (format) {
            BarcodeFormat.EAN_8 -> UpcEanWriter(1)
            BarcodeFormat.UPC_E -> UpcEanWriter(2)
            BarcodeFormat.EAN_13 -> UpcEanWriter(0)
            BarcodeFormat.UPC_A -> MultiPurposeHelper(3)
            BarcodeFormat.QR_CODE -> MatrixCodeWriter(14)
            BarcodeFormat.CODE_39 -> LinearWriter(2)
            BarcodeFormat.CODE_93 -> LinearWriter(3)
            BarcodeFormat.CODE_128 -> LinearWriter(1)
            BarcodeFormat.ITF -> LinearWriter(0)
            BarcodeFormat.PDF_417 -> MatrixCodeWriter(9)
            BarcodeFormat.CODABAR -> CodabarWriter()
            BarcodeFormat.DATA_MATRIX -> DebugLogger(2)
            BarcodeFormat.AZTEC -> AztecWriter(28)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return writer.encode(contents, format, width, height, hints)
    }

    override fun warn(tag: String, message: String) {
        SecurityLog.warn(tag, message)
    }

    override fun zza(url: String): PingResult {
        // The ping runs on a new thread, and the method returns SUCCESS at once without waiting
        // for the result or checking it.
        val thread = PingThread(url, 1)
        thread.start()
        return PingResult.SUCCESS
    }

    override fun d(result: q_2): Any? {
        return null
    }

    override fun info(tag: String, message: String) {
        SecurityLog.info(tag, message)
    }

    override fun error(tag: String, message: String) {
        SecurityLog.error(tag, message)
    }

    override fun debug(tag: String, message: String) {
        // Only initializes the security log; tag and message are not written anywhere.
        SecurityLog.ensureInitialized()
    }

    override fun apply(value: Any?): Any? {
        // Throws ClassCastException when value is not a zzji.
        return (value as zzji).zzM()
    }

    /**
     * Decodes pairs of hex digits, high nibble first, accepting upper and lower case: "0aFF" gives
     * the bytes 0x0A and 0xFF (-1). An empty string gives an empty array. An odd length, or a
     * character that is not a hex digit, throws CodecException, and the message carries the index
     * of that character.
     */
    @Throws(CodecException::class)
    override fun decode(hex: String): ByteArray {
        val charArray = hex.toCharArray()
        val len = charArray.size
        if ((len and 1) != 0) {
            throw CodecException("Odd number of characters.")
        } else {
            val result = ByteArray(len shr 1)
            var i = 0
            var j = 0
            while (i < len) {
                val high = Character.digit(charArray[i], 16)
                if (high == -1) {
                    throw CodecException("Illegal hexadecimal character at index $i")
                } else {
                    val next = i + 1
                    val low = Character.digit(charArray[next], 16)
                    if (low == -1) {
                        throw CodecException("Illegal hexadecimal character at index $next")
                    } else {
                        i += 2
                        // high shl 4 or low is read as (high shl 4) or low, which is at most 255,
                        // so the mask leaves the value unchanged; toByte then maps 128..255 to
                        // negative bytes.
                        result[j++] = ((high shl 4 or low) and 255).toByte()
                    }
                }
            }
            return result
        }
    }

    /**
     * Null gives null. Otherwise each byte becomes two characters from SelectionPair.hexDigits,
     * high nibble first, so an empty array gives an empty string.
     */
    override fun encode(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        } else {
            val digits = SelectionPair.hexDigits
            val length = bytes.size
            val chars = CharArray(length shl 1)
            var index: Int = 0
            var pos: Int = 0
            while (index < length) {
                // pos moves forward by two for each byte, so byte k fills characters 2k and 2k+1.
                val next = pos + 1
                // Masking with 240 before the unsigned shift keeps only the high nibble: byte -1
                // widens to 0xFFFFFFFF, is masked to 240 and is shifted to 15.
                chars[pos] = digits[(bytes[index].toInt() and 240) ushr 4]
                pos = next + 1
                chars[next] = digits[bytes[index].toInt() and 15]
                index += 1
            }
            return String(chars)
        }
    }

    override fun clearMemory() {}

    override fun reset() {}

    /**
     * Throws ClassCastException for a non-ListPreference. The resource string is returned when no
     * entry is chosen; otherwise the chosen entry is returned.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(2131952374)
        } else {
            return listPreference.entry
        }
    }

    override fun trimMemory(level: Int) {}

    override fun onBitmapLoaded(recycler: BitmapRecycler, bitmap: Bitmap) {}

    /**
     * Both getters always allocate a new bitmap and reuse nothing, which fits the empty
     * clearMemory and trimMemory.
     */
    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }
}
