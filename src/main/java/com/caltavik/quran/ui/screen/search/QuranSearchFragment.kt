package com.caltavik.quran.ui.screen.search

import app.adapter.GeneralListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caltavik.quran.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding6.ToolbarListBinding
import kotlinx.coroutines.CoroutineDispatcher as AppDispatcher
import app.dravaza.DravazaItemListener
import javax.inject.Inject
import com.caltavik.quran.ui.screen.search.Hilt_QuranSearchFragment as BaseFragment
import kotlinx.coroutines.launch
import recycler.applyGridDefaults
import app.search.QuranSearchViewModel
import app.search.SearchItemClickListener
import app.search.SearchFragmentCollector
import app.search.debounceQuery
import app.search.searchCollector
import app.task.DispatchCollector
import com.caltavik.generaladapter.items.ListItem

@AndroidEntryPoint
class QuranSearchFragment : BaseFragment() {

    // Neither set by Hilt_ nor read anywhere; the type the code names (dispatch.AppDispatcher) exists nowhere,
    // so it stands as a coroutine dispatcher, by its name.
    @Inject
    lateinit var dispatcher: AppDispatcher

    lateinit var binding: ToolbarListBinding

    private val searchAdapterLazy by lazy {
        GeneralListAdapter(requireContext()).apply {
            actionCallbacks.add(searchTextListener)
        }
    }
    /** The results adapter under the name the results collector (DispatchCollector) reads. */
    val searchAdapter get() = searchAdapterLazy

    val searchViewModel: QuranSearchViewModel by viewModels()
    /** The view model under the name ActionClickListener reads. */
    val viewModel get() = searchViewModel

    /** Sura analytics: Hilt_QuranSearchFragment sets it under this name, ActionClickListener logs through it. */
    @Inject
    lateinit var lazySearchDependency: dagger.Lazy<app.quran.analytics.SurahEventLogger>
    val quranAnalyticsManager get() = lazySearchDependency
    /**
     * searchAdapterLazy is lazy, so it reads this listener only on first use, after construction.
     * An eager adapter would run before this line and get null.
     */
    private val searchTextListener = SearchItemClickListener(this)
    private val focusChangeListener = DravazaItemListener(this, 1)

    /** Shows one search's results: the list, and the no-results alert (DispatchCollector's search branch). */
    suspend fun onSearchResult(items: List<ListItem>) {
        DispatchCollector(this, -1).emit(items)
    }

    /**
     * Clears the focus from the search field and hides the keyboard.
     */
    fun hideKeyboard() {
        val context = requireContext()
        val editText = binding.toolbar.searchView.editText
        editText.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.toolbar_list, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireContext().apply {
            val editText = binding.toolbar.searchView.editText
            // A view that is not focusable ignores requestFocus, so both flags are set first.
            editText?.isFocusable = true
            editText?.isFocusableInTouchMode = true
            // Request focus and show keyboard
            editText?.requestFocus()
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // This runs in onResume, so the keyboard reopens each time the screen comes back.
            imm.showSoftInput(editText, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentList.apply {
            applyGridDefaults()
            adapter = searchAdapterLazy
        }

        // This runs in the fragment's lifecycleScope and is cancelled when that lifecycle is
        // destroyed.
        lifecycleScope.launch {
            searchViewModel.searchCollector()
        }
        // The results reach the list through onSearchResult.
        lifecycleScope.launch {
            SearchFragmentCollector(this@QuranSearchFragment).collect()
        }

        // Null or blank text, or a fragment with no context, is ignored, so the previous results
        // stay. Debouncing is done by the view model.
        binding.toolbar.searchView.queryListener = { query ->
            val text = query as String?
            if (context != null && !text.isNullOrBlank()) {
                searchViewModel.debounceQuery(text)
            }
            Unit
        }
    }

}
