package text

/** Stand-in for the compiler's string-concatenation helper. */
object StringJoin {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** prefix + value + suffix, as the compiler joins a string around one int. */
    @JvmStatic
    fun surround(value: Int, prefix: String?, suffix: String?): String = prefix + value + suffix
}
