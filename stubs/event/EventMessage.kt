package event

/** Stand-in for media3's emsg EventMessage under readable names: scheme, value, duration, id, payload. */
class EventMessage(
    @JvmField val scheme: String,
    @JvmField val value: String,
    @JvmField val duration: Long,
    @JvmField val id: Long,
    @JvmField val payload: ByteArray
)
