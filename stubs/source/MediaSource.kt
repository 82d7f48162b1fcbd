/*
 * media3 pieces under the names app/bridge/DelegatingWrapper.kt's HLS-period role uses: the sequenceable loader
 * (real), the callback a period gives its sample stream wrappers (media3-exoplayer-hls, which no registry serves
 * here: onContinueLoadingRequested under this name) and the period's list of track groups.
 */
package source

import tracks.TrackBundle

typealias GLMediaCodecEncoder = androidx.media3.exoplayer.source.SequenceableLoader

interface ContinueLoadingCallback {
    fun unregisterItem(loader: GLMediaCodecEncoder?)
}

class TrackGroupList(private val groups: Array<TrackBundle?>) {
    @JvmField val length: Int = groups.size
    fun get(index: Int): TrackBundle? = groups[index]
}
