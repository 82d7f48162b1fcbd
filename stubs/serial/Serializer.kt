package serial

/** Scrambled name for kotlinx.serialization's KSerializer. */
typealias Serializer = kotlinx.serialization.KSerializer<*>
