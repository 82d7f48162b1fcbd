package app.callbacks

/**
 * With kind 0 the entry is removed from the selection. With any other kind the entries list is cut
 * at the entry.
 */
class EntryRemovalLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val store: ReadingViewModel,
    @JvmField val entry: StackEntry,
) : () -> Unit {

    constructor(store: ReadingViewModel, entry: StackEntry) : this(0, store, entry)

    /**
     * linkOnly is never read. Using this constructor only selects kind 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(store: ReadingViewModel, entry: StackEntry, linkOnly: Boolean) : this(1, store, entry)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Drop the first occurrence of the entry from the selection
                val selected = store.selected
                selected.value = selected.value - entry
            }
            else -> {
                // Keep only the entries that come before this one
                synchronized(store.lock) {
                    val entries = store.entries
                    // The entry and everything after it are dropped. For example, [a, b, c, d] cut
                    // at c gives [a, b]. If the entry is absent, the list is kept as it is.
                    entries.value = entries.value.takeWhile { it != entry }
                }
            }
        }
    }
}
