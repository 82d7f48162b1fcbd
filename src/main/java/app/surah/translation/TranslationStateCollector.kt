package app.surah.translation

import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment

/**
 * Redraws the translation list on every refresh event, through ReadingEventCollector kind 0.
 */
suspend fun collectTranslationState(fragment: SurahTranslationFragment) {
  fragment.readingViewModel.refreshEvents.collect(ReadingEventCollector(fragment, 0))
}
