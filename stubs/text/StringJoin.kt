package text

/** Stand-in for the compiler's string-concatenation helper. */
object StringJoin {
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b
}
