package extractor

/** Scrambled name for media3's Extractor. */
typealias Extractor = androidx.media3.extractor.Extractor
