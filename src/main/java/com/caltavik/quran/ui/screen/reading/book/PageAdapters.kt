package com.caltavik.quran.ui.screen.reading.book

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import app.reading.pages.PageItemClickListener
import di.PageLoaderProvider

// The row adapters QuranPagesFragment joins into its ConcatenatedAdapter (written here: the tree declared
// none). Rows are built from the shared ViewHolderRegistry, so each adapter brings the context and the
// click listeners of its row family, which the joined list takes over.

/** Mushaf page rows: clicks go to the page's click listener, swipes to the fragment's swipe listener. */
class NormalQuranPageAdapter(fragment: QuranPagesFragment) :
    GeneralListAdapter(fragment.requireContext(), PageItemClickListener(fragment), fragment.pageSwipeListener)

/** Sura header rows inside the pages. */
class SuraPageAdapter(fragment: QuranPagesFragment) :
    GeneralListAdapter(fragment.requireContext(), PageItemClickListener(fragment))

/** Translation rows of a page; their page details come from the page loader. */
class QuranPageTranslationAdapter(fragment: QuranPagesFragment, val pageLoader: PageLoaderProvider) :
    GeneralListAdapter(fragment.requireContext())

/** The reader settings row (R.layout.m_quran_page_settings_item). */
class QuranPageSettingsAdapter(fragment: QuranPagesFragment) :
    GeneralListAdapter(fragment.requireContext())

/** Divider rows: it holds none; the separators between rows are drawn by the list's item decorations. */
class DividerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
