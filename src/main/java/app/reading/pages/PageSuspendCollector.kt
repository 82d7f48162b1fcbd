/*
 * Collects the reading view model's page list flow until cancelled, handing each list to
 * PageStateCollector mode 0 for submission and initial scrolling.
 */
package app.reading.pages

import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment

class PageSuspendCollector(private val fragment: QuranPagesFragment) {
    suspend fun run() {
        fragment.let {
            it.getReadingViewModel().scope.collect(
                PageStateCollector(
                    fragment = fragment,
                    mode = 0,
                )
            )
        }
    }
}
