/*
 * Stand-in for media3's SubtitleTranscodingTrackOutput (package-private in media3-extractor 1.4.1), which the
 * subtitle-transcoding branch of app/app/util/NetworkStateHolder wraps text tracks in: the library's own class,
 * built by reflection, does the work; resetPending (set when a non-text track was created) resets its parser.
 */
package subtitles

import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.SubtitleParser

/** Scrambled name for media3's subtitle parser factory. */
typealias SubtitleParserFactory = SubtitleParser.Factory

class TranscodingTrackOutput private constructor(private val real: TrackOutput) : TrackOutput by real {
    constructor(delegate: TrackOutput, factory: SubtitleParser.Factory) : this(create(delegate, factory))

    var resetPending: Boolean = false
        set(value) {
            field = value
            if (value) real.javaClass.getMethod("resetSubtitleParser").invoke(real)
        }

    private companion object {
        fun create(delegate: TrackOutput, factory: SubtitleParser.Factory): TrackOutput {
            val c = Class.forName("androidx.media3.extractor.text.SubtitleTranscodingTrackOutput")
                .getDeclaredConstructor(TrackOutput::class.java, SubtitleParser.Factory::class.java)
            c.isAccessible = true
            return c.newInstance(delegate, factory) as TrackOutput
        }
    }
}
