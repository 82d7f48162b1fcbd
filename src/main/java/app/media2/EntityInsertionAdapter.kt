/*
 * Subclasses supply a query string and a bind step, and insertAll and insertArray run one
 * statement over every non-null item. The companion holds unrelated static helpers: WAV chunk
 * lookup and the RIFF/WAVE check, emission of indexed time groups starting at a seek point,
 * processing a map in 999-entry chunks, overflow-checked unsigned decimal parsing, Parcel
 * unmarshalling into a SafeParcelable, and a view-parent walk. Among these, only emitFromSeekPoint
 * calls another helper (emitGroup), and none of them share state.
 */
package app.media2

import a4.r0
import a4.v0
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.media3.common.ParserException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import androidx.collection.LongSparseArray
import v.m
import v.n
import v.p
import v.q

/**
 * Private to this file; it calls clear() on a LongSparseArray receiver.
 */
private fun <E> LongSparseArray<E>.d() = clear()

abstract class EntityInsertionAdapter {
    // Called once per insertAll or insertArray call, not once per item.
    abstract fun createQuery(): String

    // Receives each non-null item in turn, always on the same shared statement.
    abstract fun bind(statement: a4.c_2, value: Any)

    fun insertAll(connection: a4.a, iterable: Iterable<Any?>?) {
        // A null iterable returns before any statement is opened; an empty one opens and closes a
        // statement without binding.
        if (iterable == null) return
        val statement = connection.v0(createQuery())
        // use closes the statement when the loop ends or when an exception escapes bind or r0.
        statement.use {
            iterable.forEach { item ->
                bind(statement, item ?: return@forEach)
                statement.r0()
                // reset() after each item readies the one statement for the next bind.
                statement.reset()
            }
        }
    }

    // Same flow and null handling as insertAll, over an array.
    fun insertArray(connection: a4.a, items: Array<Any?>?) {
        if (items == null) return
        val statement = connection.v0(createQuery())
        statement.use {
            items.forEach { item ->
                bind(statement, item ?: return@forEach)
                statement.r0()
                statement.reset()
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(ParserException::class)
        fun findWavChunk(targetId: Int, input: S2.k, payload: r2.o_2): A3.f_2 {
            // Headers are read one after another until header.a equals targetId, and that header
            // is returned.
            var header = A3.f_2.b(input, payload)
            while (header.a != targetId) {
                val id = header.a
                s2.g_2.w(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                // Chunks are padded to an even size
                var advance = header.b + 8L
                if (header.b % 2L != 0L) {
                    advance++
                }
                // toInt() would wrap a larger Long, so anything past Int.MAX_VALUE throws before
                // input.r is called.
                if (advance > Int.MAX_VALUE) {
                    throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: $id")
                }
                input.r(advance.toInt())
                header = A3.f_2.b(input, payload)
            }
            return header
        }

        @JvmStatic
        fun emitGroup(index: p3.d_2, groupIndex: Int, consumer: r2.e_2) {
            // Example: with index.e giving 0, 1000 and 2000 for groups 0 to 2, group 1 gets a
            // duration of 1000.
            val timeUs = index.e(groupIndex)
            val segments = index.g(timeUs)
            if (segments.isNotEmpty()) {
                // The last group has no following entry to subtract from, so it throws when its
                // segments are non-empty; empty segments return quietly for any group.
                if (groupIndex == index.k() - 1) {
                    throw IllegalStateException()
                }
                val durationUs = index.e(groupIndex + 1) - index.e(groupIndex)
                // A zero or negative difference emits nothing.
                if (durationUs > 0) {
                    consumer.accept(
                        p3.a(segments, timeUs, durationUs)
                    )
                }
            }
        }

        @JvmStatic
        fun isWavFile(input: S2.k): Boolean {
            val payload = r2.o_2(8)
            val id = A3.f_2.b(input, payload).a
            // "RIFF" or "RF64"
            if (id != 1380533830 && id != 1380333108) {
                return false
            }
            // Only reached for one of the two accepted ids; any other id has already returned
            // false.
            input.h(payload.a, 0, 4, false)
            payload.F(0)
            val formType = payload.g()
            // "WAVE"
            if (formType != 1463899717) {
                // A mismatched form type is reported under the WavHeaderReader tag and yields
                // false.
                r2.b_2.o("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Hands the entries of [map] to [block] in chunks of at most 999; without values,
         * the chunk's results are copied back into [map].
         */
        @JvmStatic
        fun processInBatches(
            map: v.s_2,
            includeValues: Boolean,
            block: Function1<v.s_2, Unit>
        ) {
            // Allocated once and reused for every chunk.
            val batch = v.s_2(999)
            val total = map.p()
            // Counts entries added since the last block call, so it tracks the current chunk size.
            var remaining = 0
            var i = 0
            while (i < total) {
                if (includeValues) {
                    // With includeValues false, only keys are copied and their values go in as
                    // null.
                    batch.n(map.m(i), map.q(i))
                } else {
                    batch.n(map.m(i), null)
                }
                remaining++
                i++
                if (remaining == 999) {
                    block.invoke(batch)
                    // Results are written back into map by key after each full chunk, before the
                    // batch is reused.
                    if (!includeValues) {
                        val batchSize = batch.p()
                        var j = 0
                        while (j < batchSize) {
                            map.n(batch.m(j), batch.q(j))
                            j++
                        }
                    }
                    // batch.d() and the counter reset start the next chunk.
                    batch.d()
                    remaining = 0
                }
            }
            // The final partial chunk, if any, is handled the same way as a full one.
            if (remaining > 0) {
                block.invoke(batch)
                if (!includeValues) {
                    val batchSize = batch.p()
                    var j = 0
                    while (j < batchSize) {
                        map.n(batch.m(j), batch.q(j))
                        j++
                    }
                }
            }
        }

        @JvmStatic
        fun parseUInt(s: String): UInt? {
            J7.g_2.b(10)
            // Empty input gives null.
            if (s.isEmpty()) return null

            var i = 0
            // Check for leading + only; no leading - allowed for unsigned
            if (s[0] < '0') {
                if (s.length == 1 || s[0] != '+') return null
                i++
            }

            val MAX = 119304647  // UInt.MAX_VALUE / 36
            // limit starts at MAX and is raised at most once; passing the raised limit returns
            // null.
            var limit = MAX
            var `val` = 0

            while (i < s.length) {
                val c = s[i]
                val d = Character.digit(c.code, 10)
                if (d < 0) return null

                // Unsigned comparison of `val` against the limit before multiplying
                val valU = `val` xor Int.MIN_VALUE
                // The first time val passes MAX, limit becomes 4294967295 / 10 = 429496729, and
                // parsing fails only if val also passes that.
                if (valU.compareTo(limit xor Int.MIN_VALUE) > 0) {
                    if (limit != MAX) return null
                    limit = ((-1L and 0xFFFFFFFFL) / (10L and 0xFFFFFFFFL)).toInt()
                    if (valU.compareTo(limit xor Int.MIN_VALUE) > 0) return null
                }

                val product = `val` * 10
                val next = d + product
                val nextU = next xor Int.MIN_VALUE
                // Adding the digit can wrap past 4294967295, and the wrapped sum then compares
                // below product as unsigned. For "4294967296": val is 429496729, product is
                // 4294967290, and adding 6 wraps to 0, so the result is null; "4294967295" ends at
                // 4294967295.
                if (nextU < (product xor Int.MIN_VALUE)) return null

                `val` = next
                i++
            }

            // val holds the bit pattern, so the Int -1 left by "4294967295" becomes 4294967295
            // here.
            return `val`.toUInt()
        }

        @JvmStatic
        fun parseULong(s: String): ULong? {
            J7.g_2.b(10)
            // Empty input and sign handling match parseUInt.
            if (s.isEmpty()) return null

            var i = 0
            // Check for leading + only; no leading - allowed for unsigned
            if (s[0] < '0') {
                if (s.length == 1 || s[0] != '+') return null
                i++
            }

            val r = 10L
            val MAX = 512409557603043100L  // ULong.MAX_VALUE / 36
            var lim = MAX
            var `val` = 0L

            while (i < s.length) {
                val c = s[i]
                val d = Character.digit(c.code, 10)
                if (d < 0) return null

                // Unsigned comparison of `val` against the limit before multiplying
                val valU = `val` xor Long.MIN_VALUE
                // As in parseUInt, lim is raised once from MAX, and passing the raised lim returns
                // null.
                if (valU.compareTo(lim xor Long.MIN_VALUE) > 0) {
                    if (lim != MAX) return null
                    // Unsigned division of ULong.MAX_VALUE by r
                    lim = if (r < 0L) {
                        if (Long.MAX_VALUE < (r xor Long.MIN_VALUE)) 0L else 1L
                    } else {
                        // With r = 10: tmp = 922337203685477580 shl 1 = 1844674407370955160, and
                        // -1 - tmp * 10 wraps to 15, which is >= 10, so lim becomes
                        // 1844674407370955161.
                        val tmp = (Long.MAX_VALUE / r) shl 1
                        tmp + if (((-1L - tmp * r) xor Long.MIN_VALUE) >= (r xor Long.MIN_VALUE)) 1 else 0
                    }
                    if (valU.compareTo(lim xor Long.MIN_VALUE) > 0) return null
                }

                val product = `val` * r
                val next = (d.toLong() and 0xFFFFFFFFL) + product
                val nextU = next xor Long.MIN_VALUE
                // A wrapped sum is caught the same way: "18446744073709551616" returns null, while
                // "18446744073709551615" returns ULong.MAX_VALUE.
                if (nextU < (product xor Long.MIN_VALUE)) return null

                `val` = next
                i++
            }

            return `val`.toULong()
        }

        @JvmStatic
        fun unmarshallParcelable(bytes: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            // A null creator fails here, before a Parcel is obtained.
            Preconditions.checkNotNull(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the read position at the end of the data, so it is moved back to 0
            // before createFromParcel reads.
            parcel.setDataPosition(0)
            // The cast throws ClassCastException if the created object is not a SafeParcelable.
            val safeParcelable = creator.createFromParcel(parcel) as SafeParcelable
            // recycle() returns the Parcel to the pool; parcel is not touched after this.
            parcel.recycle()
            return safeParcelable
        }

        @JvmStatic
        fun walkViewParents(connection: InputConnection?, editorInfo: EditorInfo, textView: TextView) {
            // The walk runs only when there is a connection and the editor has no hint text.
            if (connection != null && editorInfo.hintText == null) {
                // Walks up the view hierarchy; the ancestors are not used
                var parent = textView.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Emits the groups from the start time of [seek] to the end and, if [seek] asks for all
         * of them, the groups before it as well.
         */
        @JvmStatic
        fun emitFromSeekPoint(index: p3.d_2, seek: p3.j_2, consumer: r2.e_2) {
            // seek.a is the start time; nextSegment becomes the first group index to emit whole.
            val startTimeUs = seek.a
            var includeBefore = false
            // -9223372036854775807L marks an unset time
            val nextSegment = if (startTimeUs == -9223372036854775807L) {
                0
            } else {
                // If index.a gives -1, nextIndex becomes index.k(), so no whole groups follow.
                var nextIndex = index.a(startTimeUs)
                if (nextIndex == -1) {
                    nextIndex = index.k()
                }
                // If the group before nextIndex starts exactly at startTimeUs, that group is taken
                // as the start and is emitted whole rather than split.
                if (nextIndex > 0 && index.e(nextIndex - 1) == startTimeUs) {
                    nextIndex - 1
                } else {
                    nextIndex
                }
            }

            // Example: with group starts of 0, 1000 and 2000, a startTimeUs of 1500 and a
            // nextSegment of 2, a non-empty index.g(1500) emits a piece from 1500 lasting 500 and
            // sets includeBefore.
            if (startTimeUs != -9223372036854775807L && nextSegment < index.k()) {
                val segments = index.g(startTimeUs)
                val groupStartUs = index.e(nextSegment)
                if (segments.isNotEmpty() && seek.a < groupStartUs) {
                    consumer.accept(
                        p3.a(segments, seek.a, groupStartUs - seek.a)
                    )
                    includeBefore = true
                }
            }

            // Groups from nextSegment through the last are emitted whole through emitGroup.
            for (i in nextSegment until index.k()) {
                emitGroup(index, i, consumer)
            }

            if (seek.b) {
                // In the example, end is 1, so group 0 is emitted whole, and then the piece from
                // index.e(1) = 1000 lasting 500 up to startTimeUs.
                val end = if (includeBefore) nextSegment - 1 else nextSegment
                for (j in 0 until end) {
                    emitGroup(index, j, consumer)
                }
                if (includeBefore) {
                    consumer.accept(
                        p3.a(index.g(startTimeUs), index.e(end), startTimeUs - index.e(end))
                    )
                }
            }
        }
    }
}
