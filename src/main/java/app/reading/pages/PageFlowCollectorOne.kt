/*
 * Collects the page margin setting until cancelled; each emitted margin makes PageStateCollector
 * mode 1 redraw pages around the visible one.
 */
package app.reading.pages

import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment

class PageFlowCollectorOne(private val fragment: QuranPagesFragment) {
    suspend fun run() {
        fragment.let {
            fragment.settingsViewModel.value.pageMargin.collect(
                PageStateCollector(fragment = fragment, mode = 1)
            )
        }
    }
}
