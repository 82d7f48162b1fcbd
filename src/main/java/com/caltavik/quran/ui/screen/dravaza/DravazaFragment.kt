/*
 * Shows a list with two tab filters, All and Favorites, and an underlined link below it. The list
 * runs through a GeneralListAdapter wired to DravazaItemListener and is backed by a view model
 * shared with the activity. Every filter change goes through applyFilter: it restyles both tabs,
 * cancels the load that is still running, and starts a new DravazaLoadCoroutine. Opening the
 * screen logs one analytics event.
 */
package com.caltavik.quran.ui.screen.dravaza

import app.adapter.GeneralListAdapter
import app.quran.analytics.SurahEventLogger
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.caltavik.quran.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.RecyclerTextsBinding
import app.dravaza.DravazaClickListener
import app.dravaza.DravazaFilter
import app.dravaza.DravazaItemListener
import app.dravaza.DravazaLoadCoroutine
import app.dravaza.DravazaViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.recycler.ListDefaults as ViewHelpers

@AndroidEntryPoint
class DravazaFragment : Hilt_DravazaFragment() {

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity. Callers read it through value.
     */
    val viewModel: Lazy<DravazaViewModel> = activityViewModels()
    val adapter by lazy { GeneralListAdapter(requireContext(), listener) }
    /**
     * The adapter is lazy, so this listener, initialised at construction, already exists when the
     * adapter is first built in onViewCreated.
     */
    val listener = DravazaItemListener(this, 0)
    lateinit var binding: RecyclerTextsBinding
    var filterJob: Job? = null

    @Inject
    lateinit var quranAnalyticsManager: SurahEventLogger

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.recycler_texts, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup RecyclerView
        val recyclerView = binding.recyclerView
        ViewHelpers.applyDefaults(recyclerView)
        recyclerView.adapter = adapter as GeneralListAdapter

        // Setup Tab Filters (All vs. Favorites)
        binding.tvFilterAll.setOnClickListener(DravazaClickListener(this, 0))
        binding.tvFilterFavorites.setOnClickListener(DravazaClickListener(this, 1))
        // Sets the starting tab and starts the first load. It runs after the binding exists,
        // because applyFilter reads the lateinit binding.
        applyFilter(DravazaFilter.ALL)

        // Underlined clickable text
        binding.emptyText.paint.isUnderlineText = true
        binding.emptyText.setOnClickListener(DravazaClickListener(this, 2))

        quranAnalyticsManager.logEvent(Bundle(), "view_main_quran_page")
    }

    /**
     * Switches the list filter and triggers a data reload.
     * Also updates the UI text styling to show which filter is active.
     */
    fun applyFilter(filter: DravazaFilter) {
        // For a filter that is neither ALL nor FAVORITES, both tabs end up unactivated, not
        // underlined and in normal weight.
        val isAll = filter == DravazaFilter.ALL
        val isFavorites = filter == DravazaFilter.FAVORITES

        binding.tvFilterAll.run {
            isActivated = isAll
            paint.isUnderlineText = isAll
            setTypeface(null, if (isAll) Typeface.BOLD else Typeface.NORMAL)
        }
        binding.tvFilterFavorites.run {
            isActivated = isFavorites
            paint.isUnderlineText = isFavorites
            setTypeface(null, if (isFavorites) Typeface.BOLD else Typeface.NORMAL)
        }

        // Reload the list for the selected filter, cancelling any previous load.
        val showFavoritesOnly = filter == DravazaFilter.FAVORITES
        // Cancelling first keeps a slower load for the old filter from finishing after the new one
        // and overwriting the list.
        filterJob?.cancel()
        // For example, FAVORITES passes true and ALL passes false. The job is kept so the next
        // call can cancel it.
        filterJob = lifecycleScope.launch(block = DravazaLoadCoroutine(this, showFavoritesOnly, null))
    }
}

// fragment_dravaza's binding (RecyclerTextsBinding) holds the list as listView, the All and
// Favorites tabs as titleText and subtitleText, and the go-to-page link as footerText.
private val RecyclerTextsBinding.recyclerView get() = listView
private val RecyclerTextsBinding.tvFilterAll get() = titleText
private val RecyclerTextsBinding.tvFilterFavorites get() = subtitleText
private val RecyclerTextsBinding.emptyText get() = footerText
