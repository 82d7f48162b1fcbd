/*
 * Gathers static helpers that share no state. Two composable functions collect an event flow
 * against the current lifecycle owner: observeFlowWithActivity builds a callback from a
 * NavController and the current Activity and hands it to collectFlow, which keeps its collector
 * and effect across recompositions. The other helpers decode a bitmap and apply its EXIF rotation,
 * guard a native coordinate conversion, open a preferences file, derive a key from three hex
 * strings and a byte array, and repack float bits. The abstract class itself only offers two empty
 * open hooks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.util5

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import androidx.compose.runtime.O_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.Composer
import androidx.media3.common.ParserException
import androidx.navigation.NavController
import app.callbacks.MultiActionLambda
import app.flow.ComposableInvoker
import app.flow.LifecycleCollectCoroutine
import app.navigation2.RouteState
import app.restart.RestartGroupLambda
import com.huawei.location.lite.common.util.coordinateconverter.Transform
import androidx.lifecycle.LifecycleOwner
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import logging.Logger as TasbihSyncer

abstract class AppUtils {
    /**
     * Empty by default, like registerComponents, so a subclass overrides only the hook it needs.
     */
    open fun applyOptions(
        context: Context,
        builder: com.bumptech.glide.GlideBuilder,
    ) {
    }

    open fun registerComponents(
        context: Context,
        glide: com.bumptech.glide.Glide,
        registry: com.bumptech.glide.Registry,
    ) {
    }

    companion object {
        @JvmStatic
        fun collectFlow(
            flow: Flow<*>,
            onEvent: Function1<*, *>,
            composer: n_2,
            changed: Int,
        ) {
            // When the change flags show that neither flow nor onEvent changed and the composer is
            // skipping, the whole group is skipped and all remembered values are kept.
            composer.startRestartGroup(931622796)
            var dirty = (if (composer.changedInstance(flow)) 4 else 2) or changed or 0x1b0
            if (changed and 0xc00 == 0) {
                dirty = dirty or if (composer.changedInstance(onEvent)) 2048 else 1024
            }
            if (dirty and 0x493 == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val owner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwner) as LifecycleOwner
                val lifecycle = owner.lifecycle
                composer.startReplaceGroup(-1746271574)
                // The collector is rebuilt when onEvent's change flag is set or when the lifecycle
                // owner or flow instance differs; otherwise the remembered
                // LifecycleCollectCoroutine is reused.
                val invalid = (dirty and 0x1c00 == 2048) or (composer.changedInstance(owner) or composer.changedInstance(flow))
                var collector = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || collector === empty) {
                    collector = LifecycleCollectCoroutine(owner, flow, onEvent, null)
                    composer.updateRememberedValue(collector)
                }
                val block = collector as Function2<*, *, *>
                composer.endReplaceGroup()
                val effectContext = composer.applyCoroutineContext
                // This slot is keyed on the lifecycle plus two null keys. Only a different
                // lifecycle, or an empty slot on first composition, replaces the O_2 built from
                // the composer's coroutine context and the collector.
                val keysChanged = composer.changed(lifecycle) or composer.changed(null) or composer.changed(null)
                var effect = composer.rememberedValue()
                if (keysChanged || effect === empty) {
                    effect = O_2(effectContext, block)
                    composer.updateRememberedValue(effect)
                }
            }
            // Lets a later recomposition of this scope call back with the same flow, flags and
            // onEvent.
            composer.endRestartGroup()?.updateScope(ComposableInvoker(flow, changed, 0, onEvent) as (Composer, Int) -> Unit)
        }

        fun observeFlowWithActivity(
            state: RouteState,
            handler: NavController,
            composer: n_2,
            changed: Int,
        ) {
            composer.startRestartGroup(-452678031)
            // Skipping follows the same pattern as collectFlow, here using the change flags of
            // state and handler.
            if (((if (composer.changed(state)) 4 else 2) or changed or (if (composer.changedInstance(handler)) 32 else 16)) and 0x13 == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val activity = composer.consume(f.c_2.a) as Activity
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changedInstance(handler) or composer.changedInstance(activity)
                var callback = composer.rememberedValue()
                if (invalid || callback === Composer.Empty) {
                    // The callback is rebuilt only when the handler or Activity instance changes.
                    // collectFlow then receives changed 0, so it compares its arguments itself.
                    callback = MultiActionLambda(handler, activity, 5)
                    composer.updateRememberedValue(callback)
                }
                val onEvent = callback as Function1<*, *>
                composer.endReplaceGroup()
                collectFlow(state.eventFlow, onEvent, composer, 0)
            }
            composer.endRestartGroup()?.updateScope(RestartGroupLambda(state, changed, 2, handler))
        }

        @Throws(IOException::class)
        fun decodeOrientedBitmap(length: Int, bytes: ByteArray): Bitmap {
            // Only the first length bytes are decoded, but EXIF is read from the whole array. An
            // undecodable image raises ParserException instead of returning null.
            val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, length, null)
                ?: throw ParserException.createForMalformedContainer(
                    "Could not decode image data",
                    IllegalStateException(),
                )
            val exif = ByteArrayInputStream(bytes).use { stream ->
                X1.g_2(
                    stream,
                )
            }
            val orientationAttribute = exif.c("Orientation")
            // A missing or non-numeric Orientation attribute falls back to 1, which means no
            // rotation.
            val orientation = if (orientationAttribute != null) {
                try {
                    orientationAttribute.e(exif.f)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // Each orientation maps only to a clockwise rotation. For example, 6 and 7 both give
            // 90, so a 4000x3000 decode comes back 3000x4000. Values outside 1 to 8 give 0.
            val rotationDegrees = when (orientation) {
                1 -> 0
                6, 7 -> 90
                3, 4 -> 180
                5, 8 -> 270
                else -> 0
            }
            return if (rotationDegrees != 0) {
                val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
                Bitmap.createBitmap(
                    decodedBitmap,
                    0,
                    0,
                    decodedBitmap.width,
                    decodedBitmap.height,
                    matrix,
                    false
                )
            } else {
                decodedBitmap
            }
        }

        fun transformLatLon(
            latitude: Double,
            longitude: Double,
            coordType: Int
        ): eh.a? {
            // Only coordType 1 is converted; any other type is logged and returns null.
            if (coordType == 1) {
                val fLatLng = eh.a()
                var convertedDoubles = DoubleArray(0)
                // Both Exceptions and Errors from the native call are caught and logged. They
                // leave the empty array, so the size check below returns null, as it does for any
                // result shorter than two values.
                try {
                    // Call native WGS84 to GCJ02 conversion
                    convertedDoubles = Transform.wgs84to02Native(latitude, longitude)
                } catch (e: Exception) {
                    ah.b_2.c("CoordinateTransform", "transform Native method exception")
                } catch (e2: Error) {
                    ah.b_2.c("CoordinateTransform", "transform Native method error")
                }
                if (convertedDoubles.size < 2) {
                    ah.b_2.c("CoordinateTransform", "transform doubles length exception")
                    return null
                }
                fLatLng.a = convertedDoubles[0]
                fLatLng.b = convertedDoubles[1]
                ah.b_2.e("CoordinateTransform", "transform ok")
                return fLatLng
            }
            ah.b_2.c("CoordinateTransform", "coordType is not 84")
            return null
        }

        fun getPushPreferences(context: Context): SharedPreferences {
            // Falls back to the given context when applicationContext is null; mode 0 is the
            // private mode.
            return (context.applicationContext ?: context).getSharedPreferences(
                "com.google.firebase.messaging",
                0,
            )
        }

        fun deriveRootKey(
            str1: String,
            str2: String,
            str3: String,
            str4: ByteArray,
            keySizeBytes: Int,
            useSha256: Boolean
        ): ByteArray {
            val bytes1 = ByteUtils.hexToBytes(str1)
            val bytes2 = ByteUtils.hexToBytes(str2)
            val bytes3 = ByteUtils.hexToBytes(str3)
            // The three decoded parts are combined only up to the shortest one. That length and
            // str4 must both be at least 16 bytes, or IllegalArgumentException is thrown.
            // Malformed hex decodes to an empty array and fails here.
            val minLen = minOf(
                minOf(bytes1.size, bytes2.size),
                bytes3.size
            )
            if (minLen < 16 || str4.size < 16) {
                throw IllegalArgumentException("key length must be more than 128bit.")
            }
            // Bytes are sign-extended before XOR, so a result of 0x80 or more becomes a char from
            // 0xFF80 upward; for example 0x01, 0x02 and 0x83 give 0xFF80.
            val xorChars = CharArray(minLen) { i ->
                (bytes1[i].toInt() xor bytes2[i].toInt() xor bytes3[i].toInt()).toChar()
            }
            // keySizeBytes reaches Lh.a.a in bits, so 32 becomes 256. The last argument is true
            // only on the sha256 path, which returns an empty array below SDK 26.
            return if (!useSha256) {
                TasbihSyncer.debug("BaseKeyUtil", "exportRootKey: sha1")
                Lh.a.a(
                    xorChars,
                    str4,
                    keySizeBytes * 8,
                    false,
                )
            } else {
                TasbihSyncer.debug("BaseKeyUtil", "exportRootKey: sha256")
                if (Build.VERSION.SDK_INT < 26) {
                    TasbihSyncer.error("PBKDF2", "system version not high than 26")
                    return ByteArray(0)
                }
                Lh.a.a(
                    xorChars,
                    str4,
                    keySizeBytes * 8,
                    true,
                )
            }
        }

        fun swapFloatHalves(
            l: Long,
        ): Long {
            // Each 32-bit half is read as an integer and stored back as the bits of that value as a float
            val high = java.lang.Float.floatToRawIntBits((l shr 32).toInt().toFloat()).toLong()
            val low = java.lang.Float.floatToRawIntBits((l and 0xffffffffL).toInt().toFloat()).toLong()
            // The low half is masked because a negative float's bits sign-extend when widened to
            // Long, while shl 32 already drops the high half's extension. For example,
            // 0x0000000100000002 gives 0x3F80000040000000, the bits of 1.0f and 2.0f.
            return (low and 0xffffffffL) or (high shl 32)
        }
    }
}
