package com.caltavik.quran.ui.screen.reading.book

import androidx.fragment.app.FragmentActivity
import app.databinding6.SimpleListBindingImpl
import app.settings2.QuranSettings
import com.caltavik.quran.data.model.relations.PageDetails
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import kotlinx.coroutines.CoroutineScope
import reading.ReadingViewModel
import recycler.findVisibleItemPosition

/**
 * Keeps the reader's title on the page being read (written here: QuranPagesFragment builds it and hands it
 * the reader's page updates, and the tree declared it nowhere). The title is the page's first sura name.
 */
class ToolbarHelper(
    private val binding: () -> SimpleListBindingImpl,
    private val adapter: ConcatenatedAdapter,
    private val readingViewModel: () -> ReadingViewModel,
    private val scope: () -> CoroutineScope,
    private val activity: () -> FragmentActivity,
    private val quranSettings: () -> QuranSettings
) {
    /** Titles the reader with the page now shown. */
    fun update(pageDetails: PageDetails) {
        val sura = pageDetails.suraEntityList.firstOrNull() ?: return
        activity().title = sura.name_ar
    }

    /** With the whole page list: titles the reader with the page at the list's visible position. */
    fun updateQuranList(pages: List<PageDetails>) {
        pages.getOrNull(binding().recyclerView.findVisibleItemPosition())?.let(::update)
    }
}
