package app.text

/**
 * Three-part string concatenation (the outlined StringBuilder append the shrinker left behind):
 * join("Ann", " ", "Lee") is "Ann Lee"; a null part is written as "null", as `+` does.
 */
object TextJoiner {
    @JvmStatic
    fun join(first: String?, second: String?, third: String?): String = first + second + third
}
