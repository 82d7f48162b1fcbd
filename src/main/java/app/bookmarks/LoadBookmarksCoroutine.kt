package app.bookmarks

import collector.FragmentFlowCollector
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import dbflow.QueryFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import query.QueryCallable

internal class LoadBookmarksCoroutine(
    val fragment: BookmarksFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.bookmarksViewModel.value
        val repo = viewModel.quranRepository
        val suraJuzLoader      = repo.pageBookmarkDao.get()

        // Re-runs query 24 whenever one of the three listed tables changes, so bookmark edits
        // refresh the list.
        val suraJuzFlow = QueryFlows.create(
            suraJuzLoader.database,
            true,
            arrayOf("dravaza", "juz", "quran_page_bookmark"),
            QueryCallable(suraJuzLoader, 24)
        )
        val quranDataLoader    = repo.ayaDao.get()
        val ayahTextFlow = QueryFlows.create(
            quranDataLoader.database,
            true,
            arrayOf("dravaza", "quran_original"),
            QueryCallable(quranDataLoader, 21)
        )

        // combine emits only after both flows have produced a value, then on every later emission
        // of either, as a pair.
        combine(suraJuzFlow, ayahTextFlow) { bookmarks, quranData -> bookmarks to quranData }
            .collect(FragmentFlowCollector(fragment, 18))
    }
}
