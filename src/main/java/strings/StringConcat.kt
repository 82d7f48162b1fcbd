package strings

/**
 * Joins two counts between a prefix, a separator and a suffix, e.g. join(1, 5, "(", "/", ")") = "(1/5)" (written
 * here: posts/video/PostAlbumViewHolder shows the album position with it and the tree declared it nowhere).
 */
object StringConcat {
    @JvmStatic
    fun join(first: Int, second: Int, prefix: String, separator: String, suffix: String): String =
        prefix + first + separator + second + suffix
}
