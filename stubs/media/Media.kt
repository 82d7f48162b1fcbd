/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name: media3's
 * ExtractorOutput as TypedHolder calls it (a track output by id and type).
 */
package media

import androidx.media3.extractor.TrackOutput

fun interface TrackFactory { fun track(id: Int, type: Int): TrackOutput }
