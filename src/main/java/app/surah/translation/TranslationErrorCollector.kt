/*
 * Redraws the translation list on every font scale event, through ReadingEventCollector kind 1.
 */
package app.surah.translation

import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment

suspend fun collectTranslationErrors(fragment: SurahTranslationFragment) {
  fragment.readingViewModel.fontScaleEvents.collect(ReadingEventCollector(fragment, 1))
}
