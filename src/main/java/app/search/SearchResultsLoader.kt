package app.search

import android.content.Context
import items.DravazaDetailsWrapper
import items.SearchResultWrapper
import com.caltavik.generaladapter.items.ListItem
import ui.listitems.SectionTextListItem
import app.util3.AppUtils
import app.bookmark.getBookmarks
import app.bookmark.getDravaza
import com.caltavik.quran.R

internal class SearchResultsLoader(
    private val viewModel: QuranSearchViewModel,
    private val query: String,
    private val context: Context,
) {
    suspend fun load() {
        // query quran ayat
        val bookmarkedAyat = viewModel.quranRepository.get().getBookmarks(query)
        // querry dravaza
        val dravazaResult = viewModel.dravazaRepository.get().getDravaza(query)
        // map query results
        val listItems = mutableListOf<ListItem>()
        // Both repository queries above still run for an empty query; only an empty list is
        // emitted.
        if (query.isEmpty()) {
            viewModel.searchChannel.emit(listItems)
        } else {
            // Every dravaza result is wrapped with true.
            val dravazaList = dravazaResult.map { DravazaDetailsWrapper(it, true) }
            // An aya is flagged only when its entity carries a non-null bookmark.
            val ayaList = bookmarkedAyat.map { SearchResultWrapper(query, it, it.ayaEntity.bookmark != null) }
            // Add to list items
            val sectionTitle1 = viewModel.formatResultCount(
                context = context,
                maxCount = 5,
                resId = R.string.search_result_in_dravaza,
                count = dravazaResult.size
            )
            // Titles are built even if a section ends up empty. Caps differ: 7 dravaza hits show
            // "(5+)", 1200 ayat show "(999+)".
            val sectionTitle2 = viewModel.formatResultCount(
                context = context,
                maxCount = 999,
                resId = R.string.search_result_in_quran,
                count = bookmarkedAyat.size
            )
            val sLeftRight = AppUtils.dpToPx(16)
            val sTopBottom = AppUtils.dpToPx(16)
            val separatorHeight = AppUtils.dpToPx(12)
            // Dravaza comes before ayat, and a section with no results gets no header.
            if (dravazaList.isNotEmpty()) {
                listItems.add(
                    SectionTextListItem(
                        sectionTitle1,
                        sLeftRight,
                        sTopBottom,
                        separatorHeight
                    )
                )
                listItems.addAll(dravazaList)
            }
            if (ayaList.isNotEmpty()) {
                listItems.add(
                    SectionTextListItem(
                        sectionTitle2,
                        sLeftRight,
                        sTopBottom,
                        separatorHeight
                    )
                )
                listItems.addAll(ayaList)
            }
            // Send list items
            viewModel.searchChannel.emit(listItems)
        }
    }
}
