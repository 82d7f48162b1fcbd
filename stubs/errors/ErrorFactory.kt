package errors

/** Stand-in for the collection library's exception helper used by B_2 kind 13 for a missing key. */
object ErrorFactory {
    @JvmStatic
    fun newException(message: String): RuntimeException = NoSuchElementException(message)
}
