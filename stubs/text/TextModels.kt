package text

/** Scrambled name for Compose's AnnotatedString. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** Stand-in for Compose's TextRange (a value class) with its empty range. */
class TextRange(@JvmField val start: Int, @JvmField val end: Int) {
    companion object {
        @JvmField val ZERO = TextRange(0, 0)
    }
}
