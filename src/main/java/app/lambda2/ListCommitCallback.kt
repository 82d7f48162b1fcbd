package app.lambda2

/**
 * The commit callback PostsCollector hands the favourites adapter (written here: the tree declared
 * it nowhere): once the differ has committed a page, kind 0 after the list was replaced and kind 1
 * after a page was appended, it runs onCommitted (FavoritePostsSupplier id 0, which sets the alert
 * view for the list now shown).
 */
internal class ListCommitCallback(
    private val onCommitted: () -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        onCommitted()
    }
}
