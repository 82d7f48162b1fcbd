package app.compose

/**
 * The per-index key of a lazy list over a list of items (LazyTranslationContent's last kind, the god names list,
 * builds it with kind 0): the key of the item at the given index, from the key function the list was given, as
 * LazyListScope.items(items, key) makes it. Not in the first commit: written from that caller, whose only kind is 0.
 */
class IndexedItemLambda(
    val kind: Int,
    val key: Any?,
    val items: List<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?): Any? = (key as (Any?) -> Any?).invoke(items[index as Int])
}
