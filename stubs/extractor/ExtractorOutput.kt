package extractor

/** Scrambled names for media3's extractor output, seek map and track output. */
typealias ExtractorOutput = androidx.media3.extractor.ExtractorOutput
typealias SeekMap = androidx.media3.extractor.SeekMap
typealias TrackOutput = androidx.media3.extractor.TrackOutput
