/*
 * Forwards each result list from the view model's search flow to the fragment, suspending
 * indefinitely.
 */
package app.search

import com.caltavik.quran.ui.screen.search.QuranSearchFragment

internal class SearchFragmentCollector(
    private val fragment: QuranSearchFragment,
) {
    suspend fun collect() {
        fragment.searchViewModel.searchFlow.collect { fragment.onSearchResult(it) }
    }
}
