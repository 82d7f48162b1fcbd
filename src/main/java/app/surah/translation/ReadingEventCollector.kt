/*
 * Handles reading-screen events for SurahTranslationFragment, and kind decides how each value is
 * treated. Kinds 0 and 1 cast the value to Unit or Number and redraw the whole translation list.
 * Any other kind expects a ReadingMode, and on PAGE it opens a QuranPagesFragment at the aya under
 * the current list position.
 */
package app.surah.translation

import androidx.core.os.bundleOf
import settings.ReadingMode
import items.AyaTranslationWrapper
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import kotlinx.coroutines.flow.FlowCollector
import ui.helpers.openFragment

/** 0 and 1 refresh the translation list, 2 opens the page view at the current aya when page mode is chosen. */
class ReadingEventCollector(private val fragment: SurahTranslationFragment, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      // The cast throws ClassCastException if a value of another type arrives for this kind.
      0 -> { value as Unit; fragment.translationAdapter.notifyDataSetChanged() }
      1 -> { (value as Number).toFloat(); fragment.translationAdapter.notifyDataSetChanged() }
      else -> if (value as ReadingMode == ReadingMode.PAGE) {
        val position = fragment.findCurrentPosition()
        // A position of -1 yields null, so the method returns without opening anything.
        val pos = position.takeIf { it != -1 }?.let { fragment.translationAdapter.getItem(it) } as AyaTranslationWrapper? ?: return
        val aya = pos.translationDetails.ayaDetails.ayaEntity
        val highlight = HighlightAyahDetails(aya)
        val lastSura = fragment.openSuraFrom
        val readingPage = QuranPagesFragment()
        // The page screen receives the aya to highlight, its page number and the screen the sura
        // was opened from.
        readingPage.arguments = bundleOf(
          "EXTRA_HIGHLIGHT_AYAH_DETAILS" to highlight,
          "EXTRA_PAGE" to aya.page,
          "EXTRA_OPEN_SURA_FROM" to lastSura,
        )
        // If navigator is null, the safe call skips navigation.
        fragment.navigator?.openFragment(readingPage)
      }
    }
  }
}
