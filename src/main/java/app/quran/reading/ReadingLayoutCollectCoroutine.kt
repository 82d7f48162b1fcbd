/*
 * Collects the view model's layout state with the refresh branch (kind 1) of ReadingModeCollector.
 */
package app.quran.reading

import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity

suspend fun MainQuranReadingActivity.collectReadingLayout() {
    viewModel.layoutState.collect(ReadingModeCollector(this, 1))
}
