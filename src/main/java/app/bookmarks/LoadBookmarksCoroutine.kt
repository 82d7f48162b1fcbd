package app.bookmarks

import collector.FragmentFlowCollector
import com.caltavik.quran.ui.screen.bookmarks.BookmarksFragment
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import app.lambda2.SwitchLambda

internal class LoadBookmarksCoroutine(
    val fragment: BookmarksFragment,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.bookmarksViewModel.value
        val repo = viewModel.quranRepository
        val suraJuzLoader      = repo.pageBookmarkDao.get()

        // Re-runs query 24 whenever one of the three listed tables changes, so bookmark edits
        // refresh the list.
        val suraJuzFlow = createFlow(
            suraJuzLoader.database,
            true,
            arrayOf("dravaza", "juz", "quran_page_bookmark"),
            SwitchLambda(suraJuzLoader, 24)
        )
        val quranDataLoader    = repo.ayaDao.get()
        val ayahTextFlow = createFlow(
            quranDataLoader.database,
            true,
            arrayOf("dravaza", "quran_original"),
            SwitchLambda(quranDataLoader, 21)
        )

        // combine emits only after both flows have produced a value, then on every later emission
        // of either, as a pair.
        combine(suraJuzFlow, ayahTextFlow) { bookmarks, quranData -> bookmarks to quranData }
            .collect(FragmentFlowCollector(fragment, 18))
    }
}
