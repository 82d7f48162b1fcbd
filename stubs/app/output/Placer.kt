/*
 * Stand-in for a media3 extractor's output under the name app/compose/util/ComposeHelpers.kt uses: it takes a format
 * value ([emit]) and sample data ([place]: the data, its length, the sample-data part), as media3's TrackOutput does.
 */
package app.output

import androidx.media3.common.util.ParsableByteArray

interface Placer {
    fun emit(value: Any?)
    fun place(data: ParsableByteArray, length: Int, part: Int)
}
