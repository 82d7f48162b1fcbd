package com.caltavik.quran.ui.screen.reading.surah

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.ListClickHandler
import com.caltavik.quran.R
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.data.model.relations.PageDetails
import com.caltavik.sharedui.helpers.recyclerview.CenterLayoutManager
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.SurahListBinding
import app.recycler.SpacingItemDecoration
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import items.AyaTranslationWrapper
import items.PageTranslationWrapper
import javax.inject.Inject
import com.caltavik.quran.ui.screen.reading.surah.Hilt_SurahTranslationFragment as BaseSurahFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.caltavik.generaladapter.items.ListItem
import app.reading.ReaderViewModel as QuranReaderViewModel
import recycler.applyListDefaults
import recycler.findCenterPosition
import scrolling.findFirstVisiblePosition
import app.settings2.QuranSettings
import theme.ThemeMode
import app.surah.translation.SurahTranslationViewModel as ReadingViewModel
import app.quran.viewholders.TranslationCallback as TasbihSyncer
import app.surah.translation.TranslationLazyProvider
import app.surah.translation.loadHighlightPage
import app.surah.translation.loadReadingPages
import app.surah.translation.collectTranslationState
import app.surah.translation.collectTranslationErrors
import app.surah.translation.collectTranslationProgress
import app.adapter.loadStateFlow
import app.adapter.snapshot
import screen.FragmentNavigator

@AndroidEntryPoint
class SurahTranslationFragment : BaseSurahFragment(), TasbihSyncer {

    @Inject
    lateinit var quranSettingsManager: QuranSettings

    // Neither set by Hilt_ nor read anywhere; the type the code names (dispatch.AppDispatcher) exists nowhere,
    // so it stands as a coroutine dispatcher, by its name.
    @Inject
    lateinit var dispatcher: AppDispatcher

    /** The sura event logger, which Hilt_ injects lazily. */
    @Inject
    lateinit var quranAnalyticsManager: dagger.Lazy<app.quran.analytics.SurahEventLogger>

    lateinit var binding: SurahListBinding

    var sura: SuraEntity? = null
    private var highlightAyahDetails: HighlightAyahDetails? = null

    private val surahViewModel: ReadingViewModel by activityViewModels()
    private val translationViewModel: QuranReaderViewModel by activityViewModels()

    // The view models, highlight and arguments under the names the fragment's helpers
    // (app/surah/translation) read them by: the sura's items and repository, the reader's shared events,
    // the aya to highlight, the screen the sura was opened from and the hosting navigator.
    val viewModel: ReadingViewModel get() = surahViewModel
    val readingViewModel: QuranReaderViewModel get() = translationViewModel
    /** The sura shown, once set (ActionClickListener logs its id). */
    val suraEntity: SuraEntity get() = sura!!
    var highlightAyah: HighlightAyahDetails?
        get() = highlightAyahDetails
        set(value) { highlightAyahDetails = value }
    val openSuraFrom by lazy { TranslationLazyProvider(this, 2)() as String }
    val navigator by lazy { TranslationLazyProvider(this, 0)() as FragmentNavigator? }

    val translationAdapter: ConcatenatedAdapter by lazy {
        // The adapter TranslationLazyProvider builds: this fragment as its click listener (onItemClicked) and
        // the reading settings as its rows' extras.
        TranslationLazyProvider(this, 4)() as ConcatenatedAdapter
    }

    /**
     * Falls back to sura id 1 when no sura is set before the first access.
     */
    private val juzAdapter by lazy { TranslationJuzAdapter(sura?.id ?: 1) }
    private val pageAdapter by lazy { TranslationPageAdapter() }

    /**
     * Lazy, so it is read only after onCreate has set highlightAyahDetails. 0 means no highlight
     * was given, and then no scroll happens.
     */
    private val initialSuraIndex by lazy { highlightAyahDetails?.suraIndex ?: TranslationLazyProvider(this, 1)() as Int }
    private val initialAyaIndex by lazy { highlightAyahDetails?.ayaIndex ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read the ayah to highlight from the arguments, if any
        val args = requireArguments()
        highlightAyahDetails =
            if (args.containsKey("EXTRA_HIGHLIGHT_AYAH_DETAILS")) {
                // API 33 adds a typed getParcelable. Older releases use the untyped call with a
                // safe cast, so a value of another type becomes null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("EXTRA_HIGHLIGHT_AYAH_DETAILS", HighlightAyahDetails::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("EXTRA_HIGHLIGHT_AYAH_DETAILS") as? HighlightAyahDetails
                }
            } else {
                null
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.surah_list, container, false)
        return binding.root
    }

    /**
     * Saves the page of the aya at the current list position as the last opened page.
     */
    // BaseScreenFragment's onStart is final (it starts the network monitor), so the save runs at onResume,
    // which follows every onStart.
    override fun onResume() {
        super.onResume()

        // If the item there is not an aya, for example before the list has loaded, nothing is
        // saved and the last page stays unchanged.
        val currentPosition = findCurrentPosition()
        val item =
            translationAdapter.getItem(currentPosition) as? AyaTranslationWrapper ?: return
        val state = item.translationDetails.ayaDetails

        // Save last reading page
        quranSettingsManager.saveLastOpenedPage(
            PageDetails(
                state.ayaEntity.page,
                listOf(state.suraEntity),
                state.juzEntity,
                state.bookmark,
                state.ayaEntity
            ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.apply {
            this.applyListDefaults()
            layoutManager = CenterLayoutManager(RecyclerView.VERTICAL)
            adapter = translationAdapter
            addItemDecoration(SpacingItemDecoration(2, 2, 51))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            translationAdapter.loadStateFlow.collectLatest { state ->
                processErrorLoader(state.refresh)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any refresh state other than NotLoading, including Error, keeps the progress bar
            // visible. collectLatest drops work for a state once a newer one arrives.
            translationAdapter.loadStateFlow.collectLatest { state ->
                runOnUiThread {
                    if (state.refresh is LoadState.NotLoading) {
                        hideProgressBar()
                    } else {
                        showProgressBar("")
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Loaded items take priority over an error. An empty list with no error changes
            // nothing.
            translationViewModel.stateFlow.collect { state ->
                if (state.items.isNotEmpty()) {
                    handleItemsLoaded(state)
                } else if (state.error != null) {
                    hideProgressBar()
                    handleErrorLoader(state.error)
                }
            }
        }

        // The reader's translation switches, text size and reading mode (app/surah/translation).
        viewLifecycleOwner.lifecycleScope.launch { collectTranslationState(this@SurahTranslationFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectTranslationErrors(this@SurahTranslationFragment) }
        viewLifecycleOwner.lifecycleScope.launch { collectTranslationProgress(this@SurahTranslationFragment) }

        when {
            // The sura index wins when both indexes are set. When both are 0, the list stays at
            // its start.
            initialSuraIndex > 0 -> scrollToAya(initialSuraIndex)

            initialAyaIndex > 0 -> highlightPageAndScroll(initialAyaIndex)
        }
    }

    override fun onItemClicked(view: View?, listItem: ListItem, pos: Int) {
        ListClickHandler.handleClick(view, listItem)
    }

    /** An aya row's bookmark icon runs ActionClickListener's aya branch with its holder, which reads this fragment. */
    override fun onBookmarkClick(item: AyaTranslationWrapper) = Unit

    private fun highlightPageAndScroll(itemIndex: Int) {
        lifecycleScope.launch {
            // Calculate the page number based on the item index
            val pageOfItem =
                translationAdapter.snapshot().items.firstOrNull { wrapper ->
                    wrapper is AyaTranslationWrapper && wrapper.highlightAyahDetails?.ayaIndex == itemIndex
                }?.let { wrapper ->
                    (wrapper as? AyaTranslationWrapper)?.translationDetails?.ayaDetails?.ayaEntity?.page
                        ?: (wrapper as? PageTranslationWrapper)?.translationDetails?.page?.pageIndex
                }

            if (pageOfItem != null) {
                loadHighlightPage(this@SurahTranslationFragment, pageOfItem)
            } else {
                log("Page not found for item to highlight.")
            }
        }
    }

    override val isDarkTheme get() = ThemeMode.fromTheme(quranSettingsManager.quranTheme) == ThemeMode.DARK

    fun findCurrentPosition(): Int {
        val listView = binding.listView
        // The centre position can be NO_POSITION, for example when no child spans the centre. The
        // first visible item is used then.
        return listView.findCenterPosition().takeIf { it != RecyclerView.NO_POSITION }
            ?: listView.findFirstVisiblePosition()
    }

    fun scrollToAya(itemIndex: Int) {
        // The scroll request is always sent, even when the query below is skipped.
        lifecycleScope.launch {
            translationViewModel.scrollToAyah(itemIndex)
        }

        // Skips a second query when items are already loaded for this same index. lastPage holds
        // the index last requested.
        val hasLoaded =
            surahViewModel.translationState.items.value.isNotEmpty() && surahViewModel.lastPage == itemIndex
        if (hasLoaded) return
        surahViewModel.lastPage = itemIndex

        surahViewModel.queryTranslationsAndScroll(itemIndex)
        lifecycleScope.launch { loadReadingPages(this@SurahTranslationFragment, itemIndex) }
    }

    /** Shows the rows the reader's list state delivers. */
    private fun handleItemsLoaded(state: app.reading.ReaderViewModel.ListState) {
        translationAdapter.submitItems(state.items)
    }

}
