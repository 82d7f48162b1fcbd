/*
 * Stand-in for media3's MediaChunkIterator as app/media/ProfileMediaHelper.kt implements it (its empty iterator):
 * only the members that class overrides, under the readable names it uses.
 */
package app.chunks

interface ChunkIterator {
    /** Moves to the next chunk; false when there is none. */
    fun next(): Boolean
    fun chunkStartTime(): Long
    fun chunkEndTime(): Long
}
