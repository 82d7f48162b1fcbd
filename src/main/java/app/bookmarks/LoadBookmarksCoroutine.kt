/*
 * Loads bookmarks as a live stream. It takes two DAOs from the fragment's repository, builds one
 * observable Room flow over the dravaza, juz and quran_page_bookmark tables and another over
 * dravaza and quran_original, and merges their latest values with BookmarkItemsBuilder. The merged
 * values go to a DispatchCollector bound to the fragment, and collect keeps suspending while the
 * combined flow stays active.
 */
package app.bookmarks

import app.task.DispatchCollector as FragmentFlowCollector
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import app.lambda2.SwitchLambda

internal class LoadBookmarksCoroutine(
    val fragment: BookmarksFragment,
) : suspend (CoroutineScope) -> Unit {
    // The second argument is the unused continuation slot of the compiled form.
    constructor(fragment: BookmarksFragment, continuation: Any?) : this(fragment)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.bookmarksViewModel
        val repo = viewModel.quranRepository
        val suraJuzLoader      = repo.pageBookmarkDao.get()

        // Passing true runs the query inside a transaction, and any invalidation of a listed table
        // re-runs it and emits a fresh result.
        val suraJuzFlow = createFlow(
            suraJuzLoader.database,
            true,
            arrayOf("dravaza", "juz", "quran_page_bookmark"),
            SwitchLambda(suraJuzLoader, caseIndex = 24)
        )
        val quranDataLoader    = repo.ayaDao.get()
        val ayahTextFlow = createFlow(
            quranDataLoader.database,
            true,
            arrayOf("dravaza", "quran_original"),
            SwitchLambda(quranDataLoader, caseIndex = 21)
        )

        // combine waits until both flows have emitted once, then emits again whenever either one
        // changes.
        combine(suraJuzFlow, ayahTextFlow, BookmarkItemsBuilder(3, null) as suspend (Any?, Any?) -> Any?)
            .collect(FragmentFlowCollector(fragment, 18))
    }
}
