/*
 * Collects settings state with kind 0 of ReadingModeCollector, updating pager enablement for each
 * value.
 */
package app.quran.reading

import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity

suspend fun MainQuranReadingActivity.collectReadingSettings() {
    viewModel.settingsState.collect(ReadingModeCollector(this, 0))
}
