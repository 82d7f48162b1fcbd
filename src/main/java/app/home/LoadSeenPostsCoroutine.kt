/*
 * Publishes the stored seen-post ids on seenPostsFlow, then collects that flow, so
 * SeenPostsCollector kind 1 saves every set.
 */
package app.home

class LoadSeenPostsCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        val preferences = viewModel.seenPostsPreferences.get()
        val postsSeen = preferences.getPostsSeen()
        viewModel.seenPostsFlow.emit(postsSeen.toMutableSet())
        // Because seenPostsFlow replays one value, the set just emitted is saved again. Collecting
        // this shared flow never returns.
        viewModel.seenPostsFlow.collect(SeenPostsCollector(viewModel, 1))
    }
}
