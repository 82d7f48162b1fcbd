package app.surah.translation

import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment

/** Loads the page's details, highlights its first aya and moves to its first sura. */
suspend fun loadHighlightPage(fragment: SurahTranslationFragment, pageNumber: Int) {
  val bookmarks = fragment.viewModel.quranRepository.get().loadPageDetails(pageNumber)
  // first() throws when the page lists no sura.
  val surahId = bookmarks.suraEntityList.first().id
  // A null first aya clears any earlier highlight.
  fragment.highlightAyah = bookmarks.firstAyahEntity?.let(::HighlightAyahDetails)
  fragment.scrollToAya(surahId)
}
