package codecs

/** Scrambled name for kotlinx.serialization's KSerializer. */
typealias Codec = kotlinx.serialization.KSerializer<*>
