/*
 * Turns a string into a one-row barcode image. A subclass supplies encodeBars, which yields one
 * Boolean per module, and l scales those modules into a BitMatrix 200 pixels high, centred in a
 * width of at least 200. The companion adds separate helpers: run filling, an ancestor search over
 * a node tree, bit and character tests, a root view lookup and two loaders that wrap failures in
 * zzr.
 */
package app.util5

import B0.D0
import B0.G_2
import B0.H_2
import B0.k
import B0.l_2
import Z6.j_2
import com.google.android.gms.ads.internal.util.client.zzr
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import d0.p_2
import ga.d_2
import java.util.EnumMap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix

/**
 * Sets the width by height rectangle at left, top; l paints one module column with it.
 */
private fun BitMatrix.e(left: Int, top: Int, width: Int, height: Int) = setRegion(left, top, width, height)

abstract class BarcodeWriter : d_2 {
    // Quiet zone in modules, used when hints have no MARGIN entry.
    open fun getQuietZone(): Int = 10

    override fun l(
        contents: String,
        format: BarcodeFormat,
        hints: EnumMap<EncodeHintType, *>,
    ): BitMatrix {
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }

        val defaultMargin = getQuietZone()
        // A MARGIN hint is read through toString and toInt, so a non-numeric value throws
        // NumberFormatException.
        val quietZone =
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                hints[EncodeHintType
                    .MARGIN]!!
                    .toString()
                    .toInt()
            } else {
                defaultMargin
            }

        val code = encodeBars(contents)
        // Example: 95 modules with quiet zone 10 give inputWidth 105, outputWidth 200, multiple 1
        // and leftPadding 52. With 67 modules they give 77, multiple 2 and padding 33. Above 200,
        // output width equals inputWidth with multiple 1.
        val inputWidth = quietZone + code.size
        val outputWidth = Math.max(200, inputWidth)
        val outputHeight = Math.max(1, 200)

        val multiple = outputWidth / inputWidth
        val leftPadding = (outputWidth - code.size * multiple) / 2

        val output = BitMatrix(outputWidth, outputHeight)

        var inputX = 0
        var outputX = leftPadding
        // Each true module paints a full-height block multiple pixels wide. False modules stay
        // unset, and outputX advances either way.
        while (inputX < code.size) {
            if (code[inputX]) {
                output.e(outputX, 0, multiple, outputHeight)
            }
            inputX++
            outputX += multiple
        }

        return output
    }

    abstract fun encodeBars(contents: String): BooleanArray

    companion object {
        const val DefaultValue = 0

        /**
         * Writes alternating runs starting with initialValue and returns their total width. For
         * example, runs [1, 2, 3] at offset 5 starting true set 5 true, 6 to 7 false and 8 to 10
         * true, then return 6. output needs room for offset plus the sum of runs.
         */
        fun fillRuns(
            output: BooleanArray,
            offset: Int,
            runs: IntArray,
            initialValue: Boolean,
        ): Int {
            var value = initialValue
            var outputX = offset
            var total = 0
            for (run in runs) {
                for (i in 0 until run) {
                    output[outputX] = value
                    outputX++
                }
                total += run
                value = !value
            }
            return total
        }

        suspend fun visitAncestors(
            currentNode: k,
            registry: B.k,
        ) {
            // An unattached node returns at once without searching.
            val attached = (currentNode as p_2).a_3.n
            if (attached) {
                if (!attached) {
                    y0.a.b("visitAncestors called on an unattached node")
                }
                var ancestor: p_2? = currentNode.a_3.e
                var layoutNode: H_2? = B0.f_2.u(currentNode)
                var found: G0.a? = null
                // Walk up through the node chain and the parent layout nodes to the nearest G0.a ancestor
                search@ while (layoutNode != null) {
                    // A layout node is scanned only when flag 0x80000 is set in the d field of its
                    // F.f. Ancestors without that flag in c are passed over.
                    if (((layoutNode.F.f as p_2).d and 0x80000) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.c and 0x80000) != 0) {
                                var candidate: p_2? = ancestor
                                var stack: T.e_2<p_2>? = null
                                while (candidate != null) {
                                    if (candidate is G0.a) {
                                        found = candidate
                                        break@search
                                    }
                                    // For an l_2 carrying the flag, a single flagged delegate
                                    // becomes the next candidate directly. With several, all of
                                    // them go onto a stack made with a 16-slot array, and the next
                                    // candidate comes from B0.f_2.f(stack).
                                    if ((candidate.c and 0x80000) != 0 && candidate is l_2) {
                                        var delegate: p_2? = candidate.p
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c and 0x80000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = T.e_2(arrayOfNulls<p_2>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = B0.f_2.f(stack)
                                }
                            }
                            ancestor = ancestor.e
                        }
                    }
                    // Once a layout node is exhausted, the search moves to the one returned by v
                    // and resumes from its F.e.
                    layoutNode = layoutNode.v()
                    ancestor = layoutNode?.F?.e as D0?
                }
                val parent = found ?: return
                val coordinates = B0.f_2.t(currentNode)
                parent.I(coordinates, G_2(7, registry, coordinates))
            }
        }

        /**
         * Example: 0x3E0 with shift 5 gives 31.
         */
        fun fiveBitField(value: Int, shift: Int): Int {
            return (value shr shift) and 0x1f
        }

        fun isPunctuation(codePoint: Int): Boolean {
            // These codes are the Character punctuation categories: dash 20, start 21, end 22,
            // connector 23, other 24, initial quote 29 and final quote 30. For example, '(' is
            // true and '$' is false.
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        fun getRootView(activity: Activity): ViewGroup {
            // Climbs two levels above the content frame. If a parent is missing or not a
            // ViewGroup, the access or cast throws.
            val androidContent = activity.findViewById<View>(android.R.id.content) as ViewGroup
            return androidContent.parent.parent as ViewGroup
        }

        @Throws(zzr::class)
        fun invokeDynamiteModule(
            context: Context,
            moduleId: String,
            dynamiteCreator: j_2<*>,
        ): Any? {
            // Any exception from loading or creating the module is rethrown as zzr.
            try {
                return dynamiteCreator.zza(getDynamiteModule(context).b(moduleId))
            } catch (e: Exception) {
                throw zzr(e)
            }
        }

        @Throws(zzr::class)
        fun getDynamiteModule(context: Context): J7.e_2 {
            try {
                return J7.e_2.c(context, J7.e_2.b, "com.google.android.gms.ads.dynamite")
            } catch (e: Exception) {
                throw zzr(e)
            }
        }
    }
}
