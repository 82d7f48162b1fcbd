/*
 * Lists bookmarks in a RecyclerView through a concatenated adapter that BookmarksFactory builds
 * lazily, with the header and empty state also built by it. Three view models are taken, each
 * scoped to the owner that BookmarksFragmentSupplier returns for its index. onViewCreated applies
 * the shared list defaults, attaches the adapter and a spacing decoration, and then starts
 * LoadBookmarksCoroutine in the fragment's lifecycle scope.
 */
package com.caltavik.quran.ui.screen.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.bookmarks.BookmarksFactory
import app.bookmarks.BookmarksFragmentSupplier
import app.bookmarks.BookmarksViewModel
import app.bookmarks.LoadBookmarksCoroutine
import com.caltavik.quran.R
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.RecyclerTextBinding
import kotlinx.coroutines.launch
import app.reading.pages.PagesViewModel
import app.recycler.SpacingItemDecoration
import app.surah.translation.SurahTranslationViewModel
import app.ui.recycler.ListDefaults as ViewHelpers

@AndroidEntryPoint
class BookmarksFragment : Hilt_BookmarksFragment() {

    lateinit var binding: RecyclerTextBinding
    /**
     * Built on first access, which happens in onViewCreated. The factory index picks which object
     * is produced.
     */
    val adapter by lazy(BookmarksFactory(this, 0))
    // BookmarksFactory's adapter (index 0) reads the empty state as the page-bookmark callback (index 1) and
    // the header as the aya-bookmark listener (index 2).
    val headerLazy by lazy(BookmarksFactory(this, 2))
    val emptyStateLazy by lazy(BookmarksFactory(this, 1))
    /**
     * The supplier index picks the ViewModelStoreOwner, so each view model may live in a different
     * scope from this fragment.
     */
    val bookmarksViewModel: BookmarksViewModel by viewModels(ownerProducer = BookmarksFragmentSupplier(this, 1))

    val readingViewModel: PagesViewModel by viewModels(ownerProducer = BookmarksFragmentSupplier(this, 2))

    val notesViewModel: SurahTranslationViewModel by viewModels(ownerProducer = BookmarksFragmentSupplier(this, 0))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_text, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.recyclerView
        ViewHelpers.applyDefaults(recyclerView)
        recyclerView.adapter = adapter as ConcatenatedAdapter
        recyclerView.addItemDecoration(SpacingItemDecoration(4, 0, 59))

        // Launched after the adapter is attached, so whatever the coroutine loads has a list to
        // land in.
        lifecycleScope.launch(block = LoadBookmarksCoroutine(this, null))
    }
}
