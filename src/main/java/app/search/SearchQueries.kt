package app.search

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// The Quran search's query handling (written here: QuranSearchFragment calls these on its view model and the
// tree declared them nowhere).

/** Takes the text typed into the search box. */
fun QuranSearchViewModel.debounceQuery(query: String) {
    queryFlow.value = query
}

/**
 * Runs as long as the fragment's scope: once typing pauses for 300 ms, searches the latest text
 * (SearchResultsLoader) and emits its results on searchFlow; a newer text cancels a search still running.
 */
@OptIn(FlowPreview::class)
suspend fun QuranSearchViewModel.searchCollector() {
    queryFlow.debounce(300).collectLatest { query ->
        SearchResultsLoader(this, query, quranRepository.get().context).load()
    }
}
