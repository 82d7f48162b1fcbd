/*
 * Collects the pages orientation setting until cancelled; PageStateCollector mode 2 stores each
 * value and applies it to the pages.
 */
package app.reading.pages

import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment

class PageFlowCollectorTwo(private val fragment: QuranPagesFragment) {
    suspend fun run() {
        fragment.let {
            fragment.settingsViewModel.value.pagesOrientation.collect(
                PageStateCollector(fragment = fragment, mode = 2)
            )
        }
    }
}
