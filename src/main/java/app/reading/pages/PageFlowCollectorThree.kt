/*
 * Collects the reading mode setting until cancelled; PageStateCollector's last branch opens the
 * translation screen when the mode becomes list.
 */
package app.reading.pages

import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment

class PageFlowCollectorThree(private val fragment: QuranPagesFragment) {
    suspend fun run() {
        fragment.let {
            fragment.settingsViewModel.value.readingMode.collect(
                PageStateCollector(fragment = fragment, mode = 3)
            )
        }
    }
}
