/*
 * Shows the reading pages in one RecyclerView backed by a ConcatenatedAdapter of five page,
 * divider and settings adapters. Flows from the activity-scoped ReadingViewModel drive the
 * toolbar, the scroll position and the page list. Four more collectors in app.reading.pages read
 * the public members this fragment exposes for them. The "SHOW_QURAN_PAGES_VERTICALLY" setting
 * chooses between vertical scrolling and horizontal paging with snapping. onPause stores the
 * current position in PagesViewModel.pageIndex and saves that page through saveLastOpenedPage;
 * applyPagesOrientation later reuses pageIndex.
 */
package com.caltavik.quran.ui.screen.reading.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.caltavik.quran.R
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.SimpleListBindingImpl
import di.PageLoaderProvider
import items.PageDetailsWrapper
import kotlinx.coroutines.launch
import listeners.PageSettingsListener
import app.reading.pages.PagesViewModel
import reading.ReadingViewModel
import recycler.findVisibleItemPosition
import recycler.horizontal
import recycler.vertical
import scroll.findItemPosition
import app.settings2.QuranSettings
import theme.ThemeMode
import javax.inject.Inject
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.reading.ReaderViewModel
import app.reading.pages.PageArgumentProvider
import app.reading.pages.PageFragmentProvider

@AndroidEntryPoint
class QuranPagesFragment : Hilt_QuranPagesFragment() {

    @Inject
    lateinit var pageLoader: PageLoaderProvider

    @Inject
    lateinit var quranSettingsManager: QuranSettings

    /** The sura event logger, which Hilt_ injects lazily. */
    @Inject
    lateinit var quranAnalyticsManager: dagger.Lazy<app.quran.analytics.SurahEventLogger>

    lateinit var binding: SimpleListBindingImpl

    /**
     * The helpers receive lambdas rather than values, so binding (set only in onCreateView) and
     * the view models are read when a helper uses them, not when the helper is built on first
     * access.
     */
    val toolbarHelper by lazy {
        ToolbarHelper(
            { binding },
            pagerAdapter,
            { readingViewModel },
            { lifecycleScope },
            { requireActivity() },
            { quranSettingsManager }
        )
    }

    private val scrollHelper by lazy {
        ScrollHelper(
            { binding },
            pagerAdapter,
            { readingViewModel },
            { quranSettingsManager }
        )
    }

    /**
     * The snap helper is passed as a lambda as well, so OrientationHelper and
     * applyPagesOrientation share the single LinearSnapHelper instance.
     */
    private val orientationHelper by lazy { OrientationHelper({ binding }, { readingViewModel }, { snapHelper }) }

    private val pagesViewModel by viewModels<PagesViewModel>()

    /**
     * One adapter instance serves the RecyclerView, both helpers, the collectors and onPause. Item
     * positions are counted across all five child adapters in the order listed.
     */
    private val pagerAdapter by lazy {
        ConcatenatedAdapter(
            ConcatenatedAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            NormalQuranPageAdapter(this),
            SuraPageAdapter(this),
            DividerAdapter(),
            QuranPageTranslationAdapter(this, pageLoader),
            QuranPageSettingsAdapter(this)
        )
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares the same book, position
     * and page flows.
     */
    private val readingViewModel by activityViewModels<ReadingViewModel>()

    // The view models, arguments and adapter under the names the fragment's collectors (app/reading/pages)
    // read them by: the reader's shared settings flows (activity scope), this fragment's page view model, the
    // page, the screen it was opened from and the aya to highlight.
    val settingsViewModel: Lazy<ReaderViewModel> = ViewModelLazy(
        ReaderViewModel::class,
        { PageFragmentProvider(this, 0)() as ViewModelStore },
        { PageFragmentProvider(this, 2)() as ViewModelProvider.Factory },
        { PageFragmentProvider(this, 1)() as CreationExtras },
    )
    fun getReadingViewModel() = pagesViewModel
    @JvmName("pagerAdapterOfCollectors") fun getPagerAdapter() = pagerAdapter
    val initialPage = lazy(PageArgumentProvider(this, 0))
    val openSuraFrom = lazy(PageArgumentProvider(this, 1))
    val highlightAyahDetails = lazy(PageArgumentProvider(this, 2))
    fun findCurrentPage() = findCurrentPosition()

    private val decorations by lazy {
        listOf(
            TranslationSeparator(),
            HorizontalSeparator(R.layout.m_quran_page_settings_item),
            NormalPageVerticalDecoration(),
            SuraPageVerticalDecoration()
        )
    }

    /**
     * Only vertical swipes act: a swipe down moves one item forward and a swipe up moves one item
     * back; left, right and generic swipes do nothing.
     */
    val pageSwipeListener = object : OnSwipeListener {
        override fun onSwipe(orientation: Int) = Unit
        override fun onSwipeLeft() = Unit
        override fun onSwipeRight() = Unit
        override fun onSwipeBottom() = scrollHelper.smoothScrollNext(1)
        override fun onSwipeTop() = scrollHelper.smoothScrollPrevious(1)
    }

    /**
     * Attached only in horizontal mode, where it settles each fling on a single page.
     */
    private val snapHelper by lazy { LinearSnapHelper() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.l_simple_list, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stored in the fragment-surviving view model, so applyPagesOrientation can return to this
        // position later.
        pagesViewModel.pageIndex = findCurrentPosition()
        // Items that are not PageDetailsWrapper, such as dividers or settings rows, are skipped,
        // so the saved last page changes only while a real page is current.
        val currentPageDetails = pagerAdapter.getItem(pagesViewModel.pageIndex!!) as? PageDetailsWrapper
        if (currentPageDetails != null) {
            quranSettingsManager.saveLastOpenedPage(currentPageDetails.pageDetails)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the adapter is attached, so settings rows have their listener from the first
        // bind.
        pagerAdapter.extras = mutableListOf(PageSettingsListener(quranSettingsManager))
        // Defaults to true, meaning vertical scrolling when the setting was never saved.
        val pagesOrientationVertical = quranSettingsManager.sharedPreferences.get()
            .getBoolean("SHOW_QURAN_PAGES_VERTICALLY", true)
        applyPagesOrientation(pagesOrientationVertical)
        binding.recyclerView.adapter = pagerAdapter
        // Each flow is consumed in its own coroutine, so one suspended consumer never blocks
        // another. All of them stop when the view's lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch { readingViewModel.bookList.consume(toolbarHelper::update) }
        viewLifecycleOwner.lifecycleScope.launch { readingViewModel.quranBookList.consume(toolbarHelper::updateQuranList) }
        viewLifecycleOwner.lifecycleScope.launch { readingViewModel.position.consume { scrollHelper.scroll(it, 2) } }
        viewLifecycleOwner.lifecycleScope.launch { readingViewModel.pageList.consume(pagerAdapter::submitAfterDelay) }
        // The pages and the reader's text size, page orientation and reading mode (app/reading/pages).
        viewLifecycleOwner.lifecycleScope.launch { app.reading.pages.PageSuspendCollector(this@QuranPagesFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { app.reading.pages.PageFlowCollectorOne(this@QuranPagesFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { app.reading.pages.PageFlowCollectorTwo(this@QuranPagesFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { app.reading.pages.PageFlowCollectorThree(this@QuranPagesFragment).run() }
    }

    /**
     * Dark only when the stored quranTheme maps to ThemeMode.DARK; any other value counts as
     * light.
     */
    override val isDarkTheme: Boolean get() {
        return ThemeMode.fromValue(quranSettingsManager.quranTheme) == ThemeMode.DARK
    }

    /**
     * With a staggered grid it takes the last completely visible position of each span. It picks
     * the last entry unless the layout direction is 1 (View.LAYOUT_DIRECTION_RTL), where it picks
     * the first. For example, [4, 5] gives 5 left-to-right and 4 right-to-left. With a linear
     * manager it takes the last completely visible item, and -1 means none was found.
     */
    fun findCurrentPosition(): Int {
        val recyclerView: RecyclerView = binding.recyclerView
        val staggeredManager = recyclerView.layoutManager as? StaggeredGridLayoutManager
        val position = if (staggeredManager != null) {
            val positions = staggeredManager.findLastCompletelyVisibleItemPositions(null)
            if (positions.isNotEmpty()) {
                positions[if (staggeredManager.layoutDirection != 1) positions.size - 1 else 0]
            } else {
                -1
            }
        } else {
            (recyclerView.layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1
        }
        // Fall back to other position lookups when no completely visible item is found
        return position.takeIf { it != -1 }
            ?: recyclerView.findVisibleItemPosition().takeIf { it != -1 }
            ?: recyclerView.findItemPosition()
    }

    /**
     * When isScrolling is true the list scrolls vertically with snapping removed. Otherwise it
     * uses a horizontal LinearLayoutManager with the snap helper attached, so it pages one item at
     * a time.
     */
    fun applyPagesOrientation(isScrolling: Boolean) {
        with(binding.recyclerView) {
            if (isScrolling) {
                vertical()
                snapHelper.attachToRecyclerView(null)
            } else {
                horizontal()
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                snapHelper.attachToRecyclerView(this)
            }
            // Fades the list in over 750 ms, and fillAfter keeps it fully opaque once the
            // animation ends.
            startAnimation(AlphaAnimation(0f, 1f).apply { fillAfter = true; duration = 750L })
            // Skipped while pageIndex is null; onPause is what fills it.
            pagesViewModel.pageIndex?.let { e0(it) }
        }
    }
}
