/*
 * Opens the page view at the current aya whenever page reading mode is emitted.
 */
package app.surah.translation

import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment

suspend fun collectTranslationProgress(fragment: SurahTranslationFragment) {
  fragment.readingViewModel.readingModeEvents.collect(ReadingEventCollector(fragment, 2))
}
