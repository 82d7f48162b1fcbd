package util

/** Stand-in for Glide's Preconditions.checkNotNull with a message. */
object Preconditions {
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T {
        if (value == null) throw NullPointerException(message)
        return value
    }
}
