/*
 * Holds a session id, a timestamp and a map of custom keys. Equality, hashing and text are all
 * built from these three fields.
 */
package app.metadata

class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventMetadata) return false
        if (sessionId != other.sessionId) return false
        if (timestamp != other.timestamp) return false
        if (additionalCustomKeys != other.additionalCustomKeys) return false
        return true
    }

    /**
     * Folds the fields with 31 in the same order equals compares them, so equal objects always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + timestamp.hashCode()

        result = 31 * result + additionalCustomKeys.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventMetadata(sessionId=$sessionId, timestamp=$timestamp, additionalCustomKeys=$additionalCustomKeys)"
    }
}
