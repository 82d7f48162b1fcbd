/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. media3's TsPayloadReader.TrackIdGenerator: track ids and format ids "prefix/id".
 */
package ids

class TrackIdGenerator(private val prefix: Int, private val firstTrackId: Int, private val trackIdIncrement: Int) {
    @JvmField var trackId = Int.MIN_VALUE
    @JvmField var formatId = ""
    fun generateNewId() {
        trackId = if (trackId == Int.MIN_VALUE) firstTrackId else trackId + trackIdIncrement
        formatId = (if (prefix != Int.MIN_VALUE) "$prefix/" else "") + trackId
    }
    fun checkInitialized() { check(trackId != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." } }
}
