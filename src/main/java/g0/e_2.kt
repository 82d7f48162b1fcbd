package g0

/**
 * An app lambda under its minified name: the per-index content type of the god names lazy list (LazyTranslationContent's
 * last kind builds it as e_2(names, 4)). The list gives items() no content type, so every index has the default
 * one, null. Not in the first commit: written from that caller, whose only kind is 4.
 */
class e_2(
    val items: List<*>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
