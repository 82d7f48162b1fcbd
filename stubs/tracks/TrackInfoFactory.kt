/*
 * media3 DefaultTrackSelector's track-info factory and image track info (TrackInfo.Factory's TrackInfo bound and
 * ImageTrackInfo are package-private there) as app/lambda2/MultiTypeDispatcher.kt builds them: one candidate per
 * track of a group with its format, the selector parameters and the renderer's format support.
 */
package tracks

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.common.collect.ImmutableList

typealias TrackParameters = DefaultTrackSelector.Parameters

interface TrackInfoFactory {
    fun create(rendererIndex: Int, group: TrackGroup, support: IntArray): ImmutableList<Any?>
}

class TrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val parameters: TrackParameters,
    @JvmField val formatSupport: Int,
) {
    @JvmField val format: Format = trackGroup.getFormat(trackIndex)
}
