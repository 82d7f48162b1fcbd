/*
 * Bundles four untyped slots and an integer kind into one object that takes many unrelated roles:
 * decoding bitmap subtitle samples, handling upload, token and task callbacks, writing a request
 * as JSON, picking a display size level, ordering a dependency graph, running data-store tasks
 * once, walking regex matches, and reading and writing SystemIdInfo rows. Each secondary
 * constructor fixes the kind and fills the slots. Methods cast the slots back, so calling a method
 * on a holder built for another role throws. The slots are mutable, and some methods keep state in
 * them across calls, such as a reused Inflater or a completion flag.
 */
package app.core2

import B.u_2
import J8.L_2
import J8.f0_2
import kotlinx.coroutines.CompletableDeferred
import Q3.F_2
import S2.J_2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewStub
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import android.widget.RadioGroup
import androidx.fragment.app.FragmentActivity
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzaei
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.huawei.agconnect.common.api.Logger
import com.uxcam.service.HttpPostService
import app.databinding6.QuranSettingsBinding as SettingsBinding
import settings.ReadingMode as ViewMode
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.regex.Matcher
import java.util.zip.Inflater
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import r2.w_2
import app.settings2.QuranSettings as QuranSettingsManager
import app.util3.ViewHelpers
import app.net.CrashReportRequest
import app.net.CrashUploader
import app.task.TouchView
import androidx.collection.SimpleArrayMap
import app.session4.G_2
import app.session4.O_2
import app.session4.W0_2
import app.session4.X0_2
import app.session4.Z_2
import app.session4.a0_2
import app.session4.a1_2
import app.session4.d0_2
import app.session4.d1_2
import app.session4.g1_2
import callbacks.ObjectFactory as RadioGroupTask
import roomext.b
import roomext.c
import roomext.v
import roomext.r

/** Holds up to four values whose meaning depends on [type]. */
class TaskHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField var quaternary: Any?,
    @JvmField val type: Int
) : Continuation<Any, Task<Any>>,
    Z6.e_2,
    e0.e_2, wg.b_2<Any>,
    p3.k, Callback {

    private fun resetMarkers() {

    }

    /**
     * Decodes one subtitle sample from data[offset, offset + length) and passes exactly one cue
     * list to output. Kind 12 reads a stream of typed, length-prefixed sections that build up a
     * palette, a run-length bitmap and its placement. Every other kind reads a single control
     * packet against the palette and frame size parsed by the List constructor (kind 15). Both
     * paths reuse the buffers and builder held in the slots between calls.
     */
    override fun a(data: ByteArray, offset: Int, length: Int, outputOptions: p3.j_2, output: r2.e_2<p3.a>) {
        when (type) {
            12 -> {
                // The primary buffer is pointed at data, limited at offset + length and positioned
                // at offset, so parsing starts at the sample's first byte and stops at its end.
                val buffer = primary as r2.o_2
                buffer.D(offset + length, data)
                buffer.F(offset)
                // The Inflater lives in quaternary: it is created for the first sample and reused
                // by every later one.
                if (quaternary as Inflater? == null) {
                    quaternary = Inflater()
                }
                val inflater = quaternary as Inflater
                w_2.a
                // Inflate the payload first when it starts with a zlib header byte (0x78).
                if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
                    // Inflated bytes land in the secondary buffer. They replace the primary
                    // buffer's contents only when w_2.G reports success; otherwise the raw bytes
                    // are parsed as they are.
                    val inflatedBuffer = secondary as r2.o_2
                    if (w_2.G(buffer, inflatedBuffer, inflater)) {
                        buffer.D(inflatedBuffer.c, inflatedBuffer.a)
                    }
                }
                val cueBuilder = tertiary as s3.a
                // Clears all builder state at the start of each sample, so an incomplete set of
                // sections from an earlier sample never carries into this one.
                cueBuilder.d = 0
                cueBuilder.e = 0
                cueBuilder.f = 0
                cueBuilder.g = 0
                cueBuilder.h = 0
                cueBuilder.i = 0
                val bitmapData = cueBuilder.a
                bitmapData.C(0)
                cueBuilder.c = false
                val cues = ArrayList<q2.b_2>()
                // Each pass reads one section's type and length, and the loop stops once fewer
                // than three bytes remain.
                while (buffer.a() >= 3) {
                    val limit = buffer.c
                    val sectionType = buffer.t()
                    val sectionLength = buffer.z()
                    val nextSectionPosition = buffer.b + sectionLength
                    var cue: q2.b_2? = null
                    // A section whose declared length runs past the data's end is not parsed. The
                    // position jumps to the limit, which ends the loop and drops that section.
                    if (nextSectionPosition > limit) {
                        buffer.F(limit)
                    } else {
                        val palette = cueBuilder.b
                        // Type 128 closes a set of sections and may produce a cue. Types 20, 21
                        // and 22 only collect palette, bitmap data and placement into the builder,
                        // and any other type is skipped by its length.
                        if (sectionType != 128) {
                            when (sectionType) {
                                // Palette entries are five bytes each after a two-byte prefix, so
                                // only lengths of the form 5n + 2 are accepted; for example,
                                // length 12 gives 2 entries. The whole palette is zeroed first, so
                                // indexes missing from this section end up fully transparent.
                                20 -> if (sectionLength % 5 == 2) {
                                    buffer.G(2)
                                    Arrays.fill(palette, 0)
                                    val entryCount = sectionLength / 5
                                    for (entry in 0 until entryCount) {
                                        val index = buffer.t()
                                        val luma = buffer.t()
                                        val chromaRed = buffer.t()
                                        val chromaBlue = buffer.t()
                                        val alpha = buffer.t()
                                        // Converts the entry's luma and two chroma bytes to RGB
                                        // with the usual YCbCr coefficients, clamps each channel
                                        // to 0..255, and puts the fifth byte in the alpha channel.
                                        // Example: luma 128, both chroma bytes 128 and alpha 255
                                        // give cr = cb = 0, so red, green and blue are all 128 and
                                        // the entry is 0xFF808080.
                                        val y = luma.toDouble()
                                        val cr = (chromaRed - 128).toDouble()
                                        val cb = (chromaBlue - 128).toDouble()
                                        val argb = (alpha shl 24) or
                                            (w_2.i((1.402 * cr + y).toInt(), 0, 255) shl 16) or
                                            (w_2.i((y - 0.34414 * cb - cr * 0.71414).toInt(), 0, 255) shl 8)
                                        palette[index] = w_2.i((cb * 1.772 + y).toInt(), 0, 255) or argb
                                    }
                                    cueBuilder.c = true
                                }
                                21 -> run section@{
                                    // Bitmap data can span several sections. Only a section with
                                    // the top bit of its flag byte set starts a new bitmap: it
                                    // reads a total length, then the width (h) and height (i),
                                    // from seven more header bytes, and resizes bitmapData to
                                    // totalLength - 4 bytes.
                                    if (sectionLength < 4) {
                                        return@section
                                    }
                                    buffer.G(3)
                                    val isBaseSection = (buffer.t() and 0x80) != 0
                                    var remaining = sectionLength - 4
                                    if (isBaseSection) {
                                        if (remaining < 7) {
                                            return@section
                                        }
                                        val totalLength = buffer.w()
                                        if (totalLength < 4) {
                                            return@section
                                        }
                                        cueBuilder.h = buffer.z()
                                        cueBuilder.i = buffer.z()
                                        bitmapData.C(totalLength - 4)
                                        remaining = sectionLength - 11
                                    }
                                    val position = bitmapData.b
                                    val dataLimit = bitmapData.c
                                    // Copies as many payload bytes as both the section and the
                                    // room left in bitmapData allow, then advances bitmapData's
                                    // position, so later sections append after earlier ones. The
                                    // end section checks that this position has reached the limit.
                                    if (position < dataLimit && remaining > 0) {
                                        val bytesToRead = Math.min(remaining, dataLimit - position)
                                        buffer.e(position, bytesToRead, bitmapData.a)
                                        bitmapData.F(position + bytesToRead)
                                    }
                                }
                                // Reads the plane size into d and e and, after skipping eleven
                                // bytes, the object's offsets into f and g. Shorter sections leave
                                // d and e at zero, which blocks cue creation.
                                22 -> if (sectionLength >= 19) {
                                    cueBuilder.d = buffer.z()
                                    cueBuilder.e = buffer.z()
                                    buffer.G(11)
                                    cueBuilder.f = buffer.z()
                                    cueBuilder.g = buffer.z()
                                }
                                else -> {}
                            }
                        } else {
                            // A cue is built only when plane size, bitmap size and a palette are
                            // all present and every expected bitmap byte has arrived, meaning the
                            // position equals the limit.
                            if (cueBuilder.d != 0 && cueBuilder.e != 0 && cueBuilder.h != 0 && cueBuilder.i != 0 &&
                                bitmapData.c != 0 && bitmapData.b == bitmapData.c && cueBuilder.c
                            ) {
                                bitmapData.F(0)
                                val pixelCount = cueBuilder.h * cueBuilder.i
                                val pixels = IntArray(pixelCount)
                                var pixelIndex = 0
                                // Run-length decoding. A non-zero byte is one pixel of that
                                // palette index. A zero byte is followed by a flag byte: bit 0x40
                                // selects a 14-bit length (the low six bits plus the next byte)
                                // instead of a 6-bit one, and bit 0x80 takes the run's colour
                                // index from a further byte instead of using index 0. A zero flag
                                // byte writes nothing.
                                while (pixelIndex < pixelCount) {
                                    val colorIndex = bitmapData.t()
                                    if (colorIndex != 0) {
                                        pixels[pixelIndex] = palette[colorIndex]
                                        pixelIndex++
                                        continue
                                    }
                                    val runFlags = bitmapData.t()
                                    if (runFlags != 0) {
                                        // Example: flags 0x45 followed by 0x10 give (5 shl 8) or
                                        // 16 = 1296 pixels of palette[0]; flags 0x85 followed by 7
                                        // give five pixels of palette[7].
                                        val runLength = if ((runFlags and 0x40) == 0) {
                                            runFlags and 0x3f
                                        } else {
                                            ((runFlags and 0x3f) shl 8) or bitmapData.t()
                                        }
                                        val runColor = if ((runFlags and 0x80) == 0) {
                                            palette[0]
                                        } else {
                                            palette[bitmapData.t()]
                                        }
                                        val runEnd = runLength + pixelIndex
                                        Arrays.fill(pixels, pixelIndex, runEnd, runColor)
                                        pixelIndex = runEnd
                                    }
                                }
                                val bitmap = Bitmap.createBitmap(pixels, cueBuilder.h, cueBuilder.i, Bitmap.Config.ARGB_8888)
                                val horizontalOffset = cueBuilder.f.toFloat()
                                val planeWidth = cueBuilder.d.toFloat()
                                val verticalOffset = cueBuilder.g.toFloat()
                                val planeHeight = cueBuilder.e.toFloat()
                                // Position and size are fractions of the plane. Example: a 960 x
                                // 90 bitmap at offset (480, 900) on a 1920 x 1080 plane gives
                                // horizontal 0.25, vertical about 0.833, width 0.5 and height
                                // about 0.083.
                                val widthFraction = cueBuilder.h / planeWidth
                                val heightFraction = cueBuilder.i / planeHeight
                                cue = q2.b_2(
                                    null, null, null, bitmap, verticalOffset / planeHeight, 0, 0,
                                    horizontalOffset / planeWidth, 0, Int.MIN_VALUE, -3.4028235E38f,
                                    widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f
                                )
                            }
                            // The end section resets the builder whether or not a cue was made, so
                            // the next set of sections starts empty.
                            cueBuilder.d = 0
                            cueBuilder.e = 0
                            cueBuilder.f = 0
                            cueBuilder.g = 0
                            cueBuilder.h = 0
                            cueBuilder.i = 0
                            bitmapData.C(0)
                            cueBuilder.c = false
                        }
                        // Jumps to the section's declared end, however many bytes the branch
                        // actually consumed.
                        buffer.F(nextSectionPosition)
                    }
                    if (cue != null) {
                        cues.add(cue)
                    }
                }
                // All cues from the sample go out in one call, which is an empty list when no end
                // section produced a cue.
                output.accept(p3.a(cues, -9223372036854775807L, -9223372036854775807L))
                return
            }

            else -> {
                val buffer = primary as r2.o_2
                buffer.D(offset + length, data)
                buffer.F(offset)
                if (quaternary as Inflater? == null) {
                    quaternary = Inflater()
                }
                val inflater = quaternary as Inflater
                w_2.a
                // Inflate the payload first when it starts with a zlib header byte (0x78).
                if (buffer.a() > 0 && (buffer.a[buffer.b].toInt() and 0xff) == 120) {
                    val inflatedBuffer = secondary as r2.o_2
                    if (w_2.G(buffer, inflatedBuffer, inflater)) {
                        buffer.D(inflatedBuffer.c, inflatedBuffer.a)
                    }
                }
                // Clears the per-packet fields but keeps the palette (d), the frame size (e, f)
                // and the size flag (b), which the constructor set.
                val cueBuilder = tertiary as x3.a
                cueBuilder.c = false
                cueBuilder.g = null
                cueBuilder.h = -1
                cueBuilder.i = -1
                val available = buffer.a()
                var subtitle: q2.b_2? = null
                // The packet is decoded only when its first field, read by z(), equals the number
                // of bytes available, so a sample whose size disagrees yields no cue.
                if (available >= 2 && buffer.z() == available) {
                    val palette = cueBuilder.d
                    if (palette != null && cueBuilder.b) {
                        // Skips forward by the value read, less two, to the command area and reads
                        // its end position. Commands then run until that position is reached or
                        // the data runs out.
                        buffer.G(buffer.z() - 2)
                        val end = buffer.z()
                        commands@ while (buffer.b < end && buffer.a() > 0) {
                            val command = buffer.t()
                            val colors = cueBuilder.a
                            when (command) {
                                // Commands 0, 1 and 2 take no operand and are passed over.
                                // Commands 3 to 6 read their operands only when enough bytes
                                // remain. A command with too few bytes, or any unknown command,
                                // ends the loop.
                                0, 1, 2 -> continue@commands
                                3 -> if (buffer.a() >= 2) {
                                    val first = buffer.t()
                                    val second = buffer.t()
                                    // Each nibble selects a palette colour for one of four slots.
                                    // Example: bytes 0x12 and 0x34 set colors[3] from index 1,
                                    // colors[2] from 2, colors[1] from 3 and colors[0] from 4.
                                    colors[3] = x3.a.a(first shr 4, palette)
                                    colors[2] = x3.a.a(first and 0xf, palette)
                                    colors[1] = x3.a.a(second shr 4, palette)
                                    colors[0] = x3.a.a(second and 0xf, palette)
                                    cueBuilder.c = true
                                    continue@commands
                                }
                                // Command 4 changes the four colours by nibble values and is
                                // ignored until command 3 has set them.
                                4 -> if (buffer.a() >= 2 && cueBuilder.c) {
                                    val first = buffer.t()
                                    val second = buffer.t()
                                    colors[3] = x3.a.c(colors[3], first shr 4)
                                    colors[2] = x3.a.c(colors[2], first and 0xf)
                                    colors[1] = x3.a.c(colors[1], second shr 4)
                                    colors[0] = x3.a.c(colors[0], second and 0xf)
                                    continue@commands
                                }
                                5 -> if (buffer.a() >= 6) {
                                    val b1 = buffer.t()
                                    val b2 = buffer.t()
                                    val b3 = buffer.t()
                                    val b4 = buffer.t()
                                    val b5 = buffer.t()
                                    val b6 = buffer.t()
                                    // Unpacks four 12-bit coordinates from six bytes, adding 1 to
                                    // right and bottom. Example: bytes 0x01, 0x20, 0x3F give left
                                    // (0x01 shl 4) or 0x2 = 18 and right 0x03F + 1 = 64, a width
                                    // of 46.
                                    cueBuilder.g = Rect(
                                        (b1 shl 4) or (b2 shr 4),
                                        (b4 shl 4) or (b5 shr 4),
                                        (((b2 and 0xf) shl 8) or b3) + 1,
                                        (((b5 and 0xf) shl 8) or b6) + 1
                                    )
                                    continue@commands
                                }
                                6 -> if (buffer.a() >= 4) {
                                    // Stores the byte offsets at which the two pixel passes start;
                                    // these offsets later position the buffer.
                                    cueBuilder.h = buffer.z()
                                    cueBuilder.i = buffer.z()
                                    continue@commands
                                }
                                else -> {}
                            }
                            break@commands
                        }
                    }
                    // The bitmap is drawn only when palette, frame size and colours are set, the
                    // bounds are at least 2 x 2, and both offsets were given.
                    if (cueBuilder.d != null && cueBuilder.b && cueBuilder.c) {
                        val bounds = cueBuilder.g
                        if (bounds != null && cueBuilder.h != -1 && cueBuilder.i != -1 &&
                            bounds.width() >= 2 && bounds.height() >= 2
                        ) {
                            val width = bounds.width()
                            val pixels = IntArray(bounds.height() * width)
                            val bitArray = J_2()
                            // Two passes, started at offsets h and i and called with true and
                            // false, write into the same pixel array that covers the bounds.
                            buffer.F(cueBuilder.h)
                            bitArray.p(buffer)
                            cueBuilder.b(bitArray, true, bounds, pixels)
                            buffer.F(cueBuilder.i)
                            bitArray.p(buffer)
                            cueBuilder.b(bitArray, false, bounds, pixels)
                            val bitmap = Bitmap.createBitmap(pixels, bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
                            // Placement is relative to the frame size from the size line. Example:
                            // bounds with left 72 and top 480, sized 576 x 64, in a 720 x 576
                            // frame give left 0.1, top about 0.833, width 0.8 and height about
                            // 0.111.
                            val left = bounds.left.toFloat() / cueBuilder.e
                            val top = bounds.top.toFloat() / cueBuilder.f
                            val widthFraction = bounds.width().toFloat() / cueBuilder.e
                            val heightFraction = bounds.height().toFloat() / cueBuilder.f
                            subtitle = q2.b_2(
                                null, null, null, bitmap, top, 0, 0, left, 0, Int.MIN_VALUE,
                                -3.4028235E38f, widthFraction, heightFraction, false, -16777216, Int.MIN_VALUE, 0.0f
                            )
                        }
                    }
                }
                // Emits a one-element list when a bitmap was built, and f0_2.e otherwise.
                val cues: f0_2
                if (subtitle != null) {
                    cues = L_2.o(subtitle)
                } else {
                    L_2.b
                    cues = f0_2.e
                }
                output.accept(p3.a(cues, -9223372036854775807L, 5000000L))
                return
            }
        }
    }

    /**
     * Handles the upload's HTTP response. A response counts as accepted only if it is successful
     * and its code equals the number parsed from the request's d field. An accepted response whose
     * ETag matches records the upload and cleans up its file, and every accepted response is
     * logged with file name, size and offline flag. Any other outcome goes to a0_2.d with the
     * message and code.
     */
    override fun onResponse(call: Call, response: Response) {
        val uploader = quaternary as a0_2
        // When uploader.f is set, the shared G_2.K instance and the two singletons it is built
        // from are created if missing, and the e flag of its c() object is cleared before the
        // response is examined. onFailure repeats this step.
        if (uploader.f) {
            if (G_2.K == null) {
                if (Ii.a.s == null) {
                    Ii.a.s = Ii.a()
                }
                if (B0.f0_2.j == null) {
                    B0.f0_2.j = B0.f0_2()
                }
                G_2.K = G_2(Ii.a.s!!, B0.f0_2.j!!)
            }
            G_2.K!!.c().e = false
        }
        val isSuccessful = response.isSuccessful
        val responseMessage = response.message
        val responseCode = response.code
        if (isSuccessful) {
            // Example: with d = "200", only code 200 is accepted; a 204 response, though
            // successful, goes to a0_2.d. parseInt throws if d is not a number.
            if (Integer.parseInt((secondary as Z_2).d) == responseCode) {
                W0_2.G(5, (primary as String) + " upload has succeeded.")
                val fileName = uploader.b
                HttpPostService.a
                ei.b_2.c(fileName)
                val etag = response.header("ETag")
                if (etag != null) {
                    val expectedEtag = tertiary as String?
                    if (expectedEtag != null && etag.contains(expectedEtag)) {
                        var preferences: SharedPreferences? = null
                        // When di.d_2.e accepts the uploader's context, the uploaded file's length
                        // is added to the mobile_data_used_size total kept in shared preferences.
                        if (di.d_2.e(uploader.a_3)) {
                            val context = uploader.a_3
                            val sharedPrefs = context?.getSharedPreferences("UXCamPreferences", 0)
                            val length = uploader.b.length()
                            val usedSize = (sharedPrefs?.getLong("mobile_data_used_size", 0L) ?: 0L) + length
                            sharedPrefs?.edit()?.putLong("mobile_data_used_size", usedSize)?.apply()
                        }
                        if (uploader.f) {
                            if (G_2.K == null) {
                                if (Ii.a.s == null) {
                                    Ii.a.s = Ii.a()
                                }
                                if (B0.f0_2.j == null) {
                                    B0.f0_2.j = B0.f0_2()
                                }
                                G_2.K = G_2(Ii.a.s!!, B0.f0_2.j!!)
                            }
                            val fetcher: O_2 = G_2.K!!.c()
                            try {
                                wj.j_2.q(fetcher.a_3)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        } else {
                            // Without the f flag, the uploaded file is deleted. If exactly one
                            // file then remains in its folder, that file and the folder are
                            // deleted too. When the remaining file's name ends in .usid, the
                            // preference keyed by the part before .usid (s1 for s1.usid) and a key
                            // built from override_mobile_data_data_only_setting_ and the folder
                            // name are removed first.
                            uploader.b.delete()
                            val dir = uploader.b.parentFile
                            if (dir != null) {
                                val files = dir.listFiles()
                                if (files != null && files.size == 1) {
                                    val name = files[0].name
                                    if (name.endsWith(".usid")) {
                                        val sessionId = name.split(".usid".toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()[0]
                                        val context = uploader.a_3
                                        if (context != null) {
                                            preferences = context.getSharedPreferences("UXCamPreferences", 0)
                                        }
                                        preferences?.edit()?.remove(sessionId)?.apply()
                                        val flagKey = d0.m_2.E(
                                            "override_mobile_data_data_only_setting_",
                                            dir.name
                                        )
                                        preferences?.edit()?.remove(flagKey)?.apply()
                                        g1_2.a("FileUploader")
                                    }
                                    files[0].delete()
                                    dir.delete()
                                    g1_2.a("FileUploader")
                                    dir.name
                                }
                            }
                        }
                    }
                }
                // This success record is written for every accepted response, whether or not the
                // ETag matched.
                k9.c_2.a()
                val successString = "[#status#] #method#".replace("#method#", "File Upload: success")
                    .replace("#status#", "SUCCESS")
                val infoMap = A0.f_2.D("file_name", uploader.b.absolutePath)
                infoMap["file_size"] = uploader.b.length().toString()
                infoMap["is_offline"] = uploader.e.toString()
                W0_2.H(successString, infoMap)
            } else {
                // A successful response with the wrong code is reported exactly like an
                // unsuccessful one.
                a0_2.d(uploader, uploader.b, responseMessage, responseCode)
            }
        } else {
            a0_2.d(uploader, uploader.b, responseMessage, responseCode)
        }
        // The body is closed after each outcome above has been handled.
        response.body!!.close()
    }

    /**
     * Network failure path: logs the name and the exception, clears the same flag as onResponse,
     * and reports code -1 to a0_2.d. An exception thrown while reporting is caught and logged as a
     * FAIL record carrying the original message instead of propagating.
     */
    override fun onFailure(call: Call, e: IOException) {
        W0_2.u((primary as String) + " upload has failed with   Response : " + e, 5)
        val uploader = quaternary as a0_2
        if (uploader.f) {
            if (G_2.K == null) {
                if (Ii.a.s == null) {
                    Ii.a.s = Ii.a()
                }
                if (B0.f0_2.j == null) {
                    B0.f0_2.j = B0.f0_2()
                }
                G_2.K = G_2(Ii.a.s!!, B0.f0_2.j!!)
            }
            G_2.K!!.c().e = false
        }
        try {
            a0_2.d(uploader, uploader.b, e.message, -1)
        } catch (ex: Exception) {
            g1_2.a("FileUploader")
            val logError = "[#status#] #method#".replace("#status#", "FAIL")
            val infoMap =
                A0.f_2.D("site_of_error", "AmazonUploader::anonymousCallback -> onFailure()")
            infoMap["reason"] = "exception while trying to log failure : { " + e.message + " }"
            W0_2.I(logError, infoMap)
        }
    }

    override fun d(offset: Int, length: Int, data: ByteArray): p3.d_2 {
        return d0.m_2.b(this, data, length)
    }

    override fun e(): Int {
        return 2
    }

    override fun reset() {
    }

    @Throws(IOException::class)
    override fun j(writer: JsonWriter) {
        // Produces an object of the form params: { firstline: { uri, verb }, then whatever
        // Z6.f_2.e writes from the header map, then body }. The body key is written only when a
        // body is present.
        writer.name("params").beginObject()
        writer.name("firstline").beginObject()
        writer.name("uri").value(primary as String)
        writer.name("verb").value(secondary as String)
        writer.endObject()
        Z6.f_2.e(writer, tertiary as Map<String, String>?)
        val body = quaternary as ByteArray?
        if (body != null) {
            // Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks into long
            // output.
            writer.name("body").value(Base64.encodeToString(body, 0))
        }
        writer.endObject()
    }

    /**
     * Successful tasks pass through unchanged. A failed task whose exception zzaei.zzc accepts is
     * replaced by a new request from u_2.E, made with the tenant in primary, true and the action
     * in tertiary, and chained to the continuation in quaternary. Other failures are returned as
     * they are. checkNotNull throws if a failed task carries no exception.
     */
    override fun then(p0: Task<Any>): Task<Any> {
        var task = p0
        if (!task.isSuccessful) {
            val throwable = task.exception
            Preconditions.checkNotNull(throwable)
            if (zzaei.zzc(throwable)) {
                val loggable = Log.isLoggable("RecaptchaCallWrapper", Log.INFO)
                val tenant = primary as String
                if (loggable) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + tenant
                    )
                }
                val action = tertiary as RecaptchaAction
                task = (secondary as u_2).E(tenant, true, action)
                    .continueWithTask(quaternary as com.huawei.agconnect.common.network.d_2) as Task<Any>
            }
        }
        return task
    }

    /**
     * On success, sets the token on the request, picks the collector URLs, and starts the upload
     * at index 0 with a completion listener built from this holder. On failure, the task's
     * exception goes straight to the continuation in quaternary.
     */
    override fun onComplete(completedTask: wg.e_2<Any>) {
        Logger.i("UploadFile", "getClientToken finished")
        if (completedTask.j()) {
            Logger.d("UploadFile", "getClientToken success")
            val token = (completedTask.h() as mg.d_2).tokenString
            val uploadTarget = primary as CrashReportRequest
            uploadTarget.setToken(token)
            val backend = CrashUploader.INSTANCE
            val options = (Wf.d_2.a() as kg.c_2).a_3
            // The region value from options picks the key with suffix cn, ru, de or sg, and any
            // other region uses the plain collector_url key.
            var collectorUrl: String? =
                if (options.b() == Wf.c_2.c) {
                    options.getString("service/analytics/collector_url_cn")
                } else if (options.b() == Wf.c_2.e) {
                    options.getString("service/analytics/collector_url_ru")
                } else if (options.b() == Wf.c_2.d) {
                    options.getString("service/analytics/collector_url_de")
                } else if (options.b() != Wf.c_2.f) {
                    options.getString("service/analytics/collector_url")
                } else {
                    options.getString("service/analytics/collector_url_sg")
                }
            // An empty region-specific URL falls back to the plain key, which is read only in that
            // case; if both are empty, the list is empty. Example: a,b, splits to [a, b] because
            // trailing empty parts are dropped.
            val allUrls: List<String> = if (TextUtils.isEmpty(collectorUrl) && TextUtils.isEmpty(
                    options.getString("service/analytics/collector_url").also {
                        collectorUrl = it
                    }
                )
            ) {
                Collections.emptyList()
            } else {
                Arrays.asList(*collectorUrl!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray())
            }
            backend.regions = allUrls
            val continuation = wg.f_2<Any>()
            // Between one and ten URLs are required. Otherwise the continuation is failed with an
            // IOException and continuation.a is taken as the task, so the listener is attached in
            // both cases.
            val task = if (!backend.regions.isEmpty() && backend.regions.size <= 10) {
                backend.upload(0, secondary as Context, uploadTarget, continuation)
            } else {
                Logger.e(
                    "CrashBackend",
                    "the collector_url is empty or large than 10, please check the json"
                )
                continuation.a(IOException("the collector_url is empty or large than 10, please check the json"))
                continuation.a
            }
            task.a(wg.g_2.d.a_3, k3.c_2(this))
            return
        }
        (quaternary as wg.f_2<Any>).a(completedTask.g())
    }

    /**
     * Stores the given maximum width and frame factor, stepping down to a lower
     * size level while the screen is narrower than [x_max_size].
     */
    fun applyScale(x_max_size: Int, level: Int, factor: Double) {
        // Example with the default table on a 400-pixel screen: level 3 asks for 432, which is too
        // wide, so level 2 is tried; 384 fits, so 384 and factor 0.5 are stored. Level 1 is stored
        // whatever the screen width, which ends the recursion.
        if (Di.b_2.j().resources.displayMetrics.widthPixels < x_max_size && level != 1) {
            applySizeLevel(level - 1)
            return
        }
        a1_2.p = x_max_size
        // Example: factor 0.5 gives f = 2000 and k = 1000 / 2000 = 0, which is raised to 1. Factor
        // 1.0 gives f = 1000 and k = 1. Both factors in the tables therefore end with k = 1.
        a1_2.f = (1000 / factor).toInt()
        d1_2.k = 1000 / a1_2.f
        if (d1_2.k < 1) {
            d1_2.k = 1
        }
        d0_2.l = d1_2.k
        g1_2.a("SettingsHandler")
    }

    private fun clearMarkers() {


    }

    /**
     * Applies the given size level (1..5); values outside that range fall back to 2.
     */
    fun applySizeLevel(i: Int) {
        var size = i
        if (size > 5 || size < 1) {
            g1_2.a("SettingsHandler")
            size = 2
        }
        // t0.c_2.l, called on the application in secondary, decides which table is used; level n
        // reads row n - 1.
        val useDefaultTable = t0.c_2.l(secondary as Application)
        g1_2.a("SettingsHandler")
        if (useDefaultTable) {
            val sizeCouple = DEFAULT_FLAG_TABLE[size - 1]
            val factor = sizeCouple[0]
            applyScale(sizeCouple[1].toInt(), size, factor)
            return
        }
        val sizeCouple = SCALE_TABLE_NARROW[size - 1]
        val factor = sizeCouple[0]
        applyScale(sizeCouple[1].toInt(), size, factor)
    }

    /** Adds [node] to [result] after everything it depends on; fails on cycles. */
    fun addInDependencyOrder(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Depth-first post-order walk. Nodes already in result are skipped, so shared dependencies
        // appear once, and a node met again while still in visiting closes a cycle. Example: edges
        // A -> [B] and B -> [C] give result C, B, A, while A -> [B] and B -> [A] throw.
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        // Outgoing edges come from the map in secondary, which the kind-10 constructor creates. A
        // node with no entry is a leaf.
        val edges = (secondary as SimpleArrayMap<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (edges != null) {
            val size = edges.size
            for (index in 0 until size) {
                addInDependencyOrder(edges[index], result, visiting)
            }
        }
        // Removing the node from visiting before adding it to result lets another path reach it
        // later without a false cycle report.
        visiting.remove(node)
        result.add(node)
    }

    suspend fun processList() {
        val tasksMatch = tertiary as List<*>?
        val databaseTasks = quaternary as P1.L_2
        // A non-empty task list runs P1.k through the dispatcher from databaseTasks.g(); an empty
        // or null list calls P1.L_2.f with false instead. Either resulting state is then handed to
        // h.d on the same P1.L_2.
        val state = if (tasksMatch != null && !tasksMatch.isEmpty()) {
            val transactionDispatcher = databaseTasks.g()
            val block = P1.k(databaseTasks, this, null)
            transactionDispatcher.b(block) as P1.b_2
        } else {
            P1.L_2.f(databaseTasks, false) as P1.b_2
        }
        (quaternary as P1.L_2).h.d(state)
    }

    fun range(): IntRange {
        val matcher = primary as Matcher
        return matcher.start() until matcher.end()
    }

    /**
     * Returns the first row matching both the work spec id and the generation, or null when none
     * matches. The cursor and statement are released in finally even if reading throws.
     */
    fun getSystemIdInfo(id: x4.i): x4.f_2? {
        androidx.room.RoomSQLiteQuery.Companion
        val statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        statement.bindString(1, id.a)
        statement.bindLong(2, id.b.toLong())
        val database: F_2 = primary as WorkDatabase_Impl
        database.b()
        val cursor = androidx.room.util.query(database, statement, false, null)
        val info = try {
            val workSpecIdIndex = J7.g_2.i(cursor, "work_spec_id")
            val generationIndex = J7.g_2.i(cursor, "generation")
            val systemIdIndex = J7.g_2.i(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val workSpecId = cursor.getString(workSpecIdIndex)
                val generation = cursor.getInt(generationIndex)
                val systemId = cursor.getInt(systemIdIndex)
                x4.f_2(workSpecId, generation, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return info
    }

    /** Disables every option of [group] and schedules a follow-up task after 200 ms. */
    fun disableGroup(group: RadioGroup) {
        val childCount = group.childCount
        for (index in 0 until childCount) {
            group.getChildAt(index).isEnabled = false
        }
        val task = RadioGroupTask(group, 0)
        ViewHelpers.launchWithDelay(primary as FragmentActivity, 200L) { task() }
    }

    fun insertSystemIdInfo(info: x4.f_2) {
        val database: F_2 = primary as WorkDatabase_Impl
        // The insert through the secondary object runs between c() and r(). v() is reached only
        // when h returns normally, and r() runs in finally whether or not h throws.
        database.b()
        database.c()
        try {
            (secondary as x4.b_2).h(info)
            database.v()
        } finally {
            database.r()
        }
    }

    fun nextMatch(): TaskHolder? {
        val matcher = primary as Matcher
        // After an empty match, the search starts one character later; otherwise the same empty
        // match would be found again forever. Example: a* on bab matches empty at 0, so the next
        // search starts at 1 and finds a.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        val input = secondary as String
        // nextIndex may equal the input length, so an empty match at the very end can still be
        // found; past that point there is no next match.
        if (nextIndex <= input.length) {
            // A fresh matcher on the same pattern and input becomes the next holder (kind 3), so
            // each earlier holder keeps its own match.
            val nextMatcher = matcher.pattern().matcher(input)
            if (!nextMatcher.find(nextIndex)) {
                return null
            }
            return TaskHolder(nextMatcher, input)
        }
        return null
    }

    fun updateViewVisibility(mode: ViewMode) {
        // quaternary holds the binding and is null after the kind-1 constructor. It must be set
        // before this is called, or an UninitializedPropertyAccessException is thrown.
        val binding = quaternary as SettingsBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        val listRoot: View = binding.listOptions.root
        // List mode shows only the list options and page mode shows only the page options; any
        // other mode hides both.
        listRoot.visibility = if (mode == ViewMode.LIST) View.VISIBLE else View.GONE
        val pageBinding = quaternary as SettingsBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        val pageRoot: View = pageBinding.pageOptions.root
        pageRoot.visibility = if (mode == ViewMode.PAGE) View.VISIBLE else View.GONE
    }

    /** Kind 1 (the reader's settings drawer): the Quran reading settings it was made with. */
    val settings: QuranSettingsManager
        get() = secondary as QuranSettingsManager

    /** Kind 1: the reader activity's view model. */
    val quranReadingViewModel: app.reading.ReaderViewModel
        get() = (primary as com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity).viewModel

    suspend fun runSuspend() {
        // The completion flag is checked once without the lock as a fast path, then again under
        // the lock, so processList runs only once even when callers race. If processList throws,
        // the flag stays incomplete and the next call tries again.
        if ((secondary as CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = primary as kotlinx.coroutines.sync.Mutex
        mutex.lock()
        try {
            if (!(secondary as CompletableDeferred<Unit>).isCompleted) {
                processList()
                (secondary as CompletableDeferred<Unit>).complete(Unit)
            }
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Kind 14: stores the response's appId in a1_2.c and keeps only its data object in primary.
     * The application, callback and store fill the other slots.
     */
    constructor(wholeResponse: JSONObject, context: Application, callback: fg.d_2, store: X0_2) :
        this(null, context, callback, store, 14) {
        a1_2.c = wholeResponse.optString("appId")
        val data: JSONObject = wholeResponse.optJSONObject("data")
        primary = data
    }

    /**
     * Kind 13: onResponse and onFailure read the slots back in this order: name, request, expected
     * ETag, uploader.
     */
    constructor(uploader: a0_2, name: String, request: Z_2, expectedEtag: String?) :
        this(name, request, expectedEtag, uploader, 13)

    /**
     * Kind 5: a new Ui.f_2 goes in tertiary, and the dispatcher defaults to the main dispatcher.
     */
    constructor(surfaceView: SurfaceView, canvas: Canvas, dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main) :
        this(surfaceView, canvas, Ui.f_2(), dispatcher, 5)

    /**
     * Kind 1: tertiary and quaternary start null. quaternary must later hold the settings binding
     * for updateViewVisibility to work.
     */
    constructor(fragmentActivity: FragmentActivity, quranSettingsManager: QuranSettingsManager) :
        this(fragmentActivity, quranSettingsManager, null, null, 1)

    /**
     * Kind 0: secondary holds x4.b_2(database, 2), which insertSystemIdInfo uses; tertiary and
     * quaternary hold two x4.g_2 objects.
     */
    constructor(database: WorkDatabase_Impl) :
        this(database, x4.b_2(database, 2), x4.g_2(database, 0), x4.g_2(database, 1), 0)

    constructor(view: TouchView, autofillTree: e0.i) : this(view, autofillTree, null, null, 9) {
        // Kind 9: throws IllegalStateException when no autofill service exists, and again through
        // checkNotNull when the view has no autofill id. The view is marked important for autofill
        // before its id is read.
        val autofillManager = view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")
        tertiary = autofillManager
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
        val autofillIdHolder = androidx.core.view.ViewCompat.getAutofillId(view)
        val autofillId: AutofillId? = if (autofillIdHolder != null) {
            autofillIdHolder.toAutofillId()
        } else {
            null
        }
        quaternary = checkNotNull(autofillId)
    }

    constructor(viewStub: ViewStub) : this(viewStub, null, null, null, 8) {
        // Kind 8: registers an inflate listener built from this holder on the stub.
        viewStub.setOnInflateListener(androidx.databinding.j_2(this))
    }

    constructor(kind: Int) : this(null, null, null, null, kind) {
        when (kind) {
            10 -> {
                // Kind 10 gets a pool of size 10 plus the edge map, list and set;
                // addInDependencyOrder reads its edges from that map. Kind 12 gets the two buffers
                // and the builder that a uses, and its Inflater is created on first use. Other
                // kinds start with every slot null.
                primary = androidx.core.util.Pools.SimplePool<Any>(10)
                secondary = SimpleArrayMap<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
            12 -> {
                primary = r2.o_2()
                secondary = r2.o_2()
                tertiary = s3.a()
            }
            else -> {}
        }
    }

    constructor(initializationData: List<*>) : this(r2.o_2(), r2.o_2(), x3.a(), null, 15) {
        val cueBuilder = tertiary as x3.a
        // Kind 15: the first element of initializationData is read as UTF-8 text, trimmed, and
        // split into lines on \n or \r\n. Only palette: and size: lines are used.
        val idx = String(initializationData[0] as ByteArray, StandardCharsets.UTF_8).trim { it <= ' ' }
        w_2.a
        for (line in idx.split("\\r?\\n".toRegex())) {
            if (line.startsWith("palette: ")) {
                // Palette values are hexadecimal and separated by commas, and a value that fails
                // to parse becomes 0. Example: palette: 000000, ffffff gives [0x000000, 0xFFFFFF].
                val values = line.substring(9).split(",")
                cueBuilder.d = IntArray(values.size)
                for (index in values.indices) {
                    val palette = cueBuilder.d
                    val value = values[index].trim { it <= ' ' }
                    var color = 0
                    try {
                        color = Integer.parseInt(value, 16)
                    } catch (ignored: RuntimeException) {
                    }
                    palette[index] = color
                }
            } else if (line.startsWith("size: ")) {
                // Example: size: 720x576 sets e = 720, f = 576 and b = true. A part that is not a
                // number is logged and b stays false, though e may already be set. Without b, no
                // packet is decoded.
                val dimensions = line.substring(6).trim { it <= ' ' }.split("x")
                if (dimensions.size == 2) {
                    try {
                        cueBuilder.e = Integer.parseInt(dimensions[0])
                        cueBuilder.f = Integer.parseInt(dimensions[1])
                        cueBuilder.b = true
                    } catch (ex: RuntimeException) {
                        r2.b_2.C("VobsubParser", "Parsing IDX failed", ex)
                    }
                }
            }
        }
    }

    constructor(matcher: Matcher, input: String) : this(matcher, input, null, null, 3) {
        // Kind 3 stores an Hj.k built from this holder in tertiary.
        tertiary = Hj.k(this, 0)
    }

    /**
     * Kind 4: a new mutex and an incomplete deferred back runSuspend. toList copies the tasks, so
     * later changes to the caller's list are not seen.
     */
    constructor(dataStore: P1.L_2, initTasks: List<*>) :
        this(kotlinx.coroutines.sync.Mutex(), CompletableDeferred<Unit>(), initTasks.toList(), dataStore, 4)

    companion object {
        /** Rows per size level 1..5: {factor, maximum width in pixels}. */
        @JvmField
        val DEFAULT_FLAG_TABLE = arrayOf(
            doubleArrayOf(0.5, 320.0),
            doubleArrayOf(0.5, 384.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(0.5, 128.0)
        )

        /** Rows per size level 1..5: {factor, maximum width in pixels}. */
        @JvmField
        val SCALE_TABLE_NARROW = arrayOf(
            doubleArrayOf(0.5, 160.0),
            doubleArrayOf(0.5, 240.0),
            doubleArrayOf(1.0, 320.0),
            doubleArrayOf(1.0, 432.0),
            doubleArrayOf(0.5, 128.0)
        )
    }
}

/**
 * The reading-settings drawer's option groups that updateViewVisibility switches: the text options (translation and
 * transliteration, bound as audioSetting) in list mode, the page orientation (bound as readingModeSetting) in page mode.
 */
val SettingsBinding.listOptions get() = audioSetting
val SettingsBinding.pageOptions get() = readingModeSetting
