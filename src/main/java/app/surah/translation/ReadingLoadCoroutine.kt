/*
 * Passes each item list the view model emits to a PostsCollector built for this sura.
 */
package app.surah.translation

import app.lambda2.PostsCollector
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment

suspend fun loadReadingPages(fragment: SurahTranslationFragment, suraIdValue: Int) {
  // Collecting a SharedFlow never completes, so this suspends until cancelled.
  fragment.viewModel.items.collect(PostsCollector(fragment, suraIdValue, 2))
}
