/*
 * Applies one flow value to the pages screen, with the mode fixed by the caller: 0 submits page
 * lists, 1 redraws after a margin change, 2 switches orientation, and any other mode handles the
 * reading mode. Each branch casts the value to the type its flow emits, so pairing a mode with the
 * wrong flow throws ClassCastException. Mode 2 saves the current page index, which mode 0 may
 * later scroll to.
 */
package app.reading.pages

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.data.model.relations.PageDetails
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import screen.FragmentNavigator as DialogHost
import settings.ReadingOrientation as PagesOrientation
import settings.ReadingMode
import items.PageDetailsWrapper
import kotlinx.coroutines.flow.FlowCollector
import ui.helpers.openFragment

class PageStateCollector(private val fragment: QuranPagesFragment, private val mode: Int) : FlowCollector<Any?> {
    @Override
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                (value as List<PageDetails>).map { pageDetails ->
                    PageDetailsWrapper(
                        pageDetails = pageDetails,
                        highlightAyahDetails = (fragment.highlightAyahDetails.value as HighlightAyahDetails?)?.takeIf {
                            pageDetails.pageNumber == it.ayaEntity.page
                        },
                    )
                }.also {
                    fragment.getPagerAdapter().submitItems(it, null)
                    // Initial positioning runs only while insets are not yet applied: a saved page
                    // index wins, else the initial page minus one, so page 3 scrolls to position
                    // 2.
                    if (!fragment.insetsApplied) {
                        val position = fragment.getReadingViewModel().pageIndex
                            ?: ((fragment.initialPage.value as Number).toInt() - 1)
                        fragment.binding.recyclerView.scrollToPosition(position)
                    }
                }
            }

            1 -> {
                (value as Number).toFloat()
                val adapter = fragment.getPagerAdapter()
                val layoutManager = adapter.recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findFirstVisibleItemPosition()
                // Redraw the pages within five positions of the visible one
                val first = (position - 5).coerceAtLeast(0)
                // With the first visible item at 12 and 100 items, this redraws positions 7 to 17,
                // eleven items; NO_POSITION (-1) gives 0 to 4.
                val last = (position + 5).coerceAtMost(adapter.itemCount - 1)
                // An empty adapter makes last -1, below first, so nothing is notified.
                if (first <= last) {
                    adapter.notifyItemRangeChanged(first, last - first + 1)
                }
            }

            2 -> {
                ((value as PagesOrientation) == PagesOrientation.VERTICAL).let {
                    fragment.quranSettingsManager.sharedPreferences.get().putBoolean(
                        "SHOW_QURAN_PAGES_VERTICALLY",
                        it,
                        false
                    )
                    // The page is saved before applyPagesOrientation runs, so it records the page
                    // shown under the old orientation.
                    fragment.getReadingViewModel().pageIndex = fragment.findCurrentPage()
                    fragment.applyPagesOrientation(it)
                }
            }

            else -> if ((value as ReadingMode) == ReadingMode.LIST) {
                // Only a switch to list mode acts: it opens the translation screen at the first
                // sura of the page now shown, and other modes do nothing.
                val currentPage = fragment.findCurrentPage()
                // The safe cast skips navigation when the item at that position is not a page
                // wrapper.
                val currentItem = fragment.getPagerAdapter().getItem(currentPage) as? PageDetailsWrapper
                currentItem?.let { wrapper ->
                    val suraId = wrapper.pageDetails.suraEntityList.first().id
                    val ayahEntity = wrapper.pageDetails.firstAyahEntity
                    // Without a first ayah, the highlight argument is null.
                    val highlightDetails = ayahEntity?.let(::HighlightAyahDetails)
                    val openedFrom = fragment.openSuraFrom.value as String
                    val translationFragment = SurahTranslationFragment().apply {
                        arguments = bundleOf(
                            Pair(
                                "EXTRA_SURA_ID",
                                suraId
                            ),
                            Pair(
                                "EXTRA_HIGHLIGHT_AYAH_DETAILS",
                                highlightDetails
                            ),
                            Pair(
                                "EXTRA_OPEN_SURA_FROM",
                                openedFrom
                            ),
                        )
                    }
                    // The parent host PageArgumentProvider kind 4 gives, else the reader activity that holds the
                    // pages itself (a FragmentNavigator, as SurahTranslationFragment's navigator is).
                    (PageArgumentProvider(fragment, 4)() as DialogHost? ?: fragment.activity as? DialogHost)?.openFragment(translationFragment)
                }
            }
        }
    }
}
