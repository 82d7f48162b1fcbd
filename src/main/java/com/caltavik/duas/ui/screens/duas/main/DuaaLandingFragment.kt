/*
 * Shows the landing list of duas categories in a single GeneralListAdapter. LandingFactory builds
 * the click listener (kind 0) and, through kind 1, the adapter that uses it. Each state emitted by
 * DuaaLandingViewModel replaces the whole list, while loadCategoryCounts fills in the category
 * counts from the view model's scope.
 */
package com.caltavik.duas.ui.screens.duas.main

import app.adapter.GeneralListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.navigation.AppManagers
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentDuaaLandingBinding as DuaaLandingBinding
import app.renveria.factory.DuaaLandingViewModel
import app.renveria.factory.LandingFactory
import app.renveria.factory.DuaaItemClickListener
import app.renveria.factory.loadCategoryCounts
import javax.inject.Inject
import kotlinx.coroutines.launch
import recycler.applyListDefaults as setupCategoryList

/**
 * Landing screen of the duas section.
 */
@AndroidEntryPoint
class DuaaLandingFragment : Hilt_DuaaLandingFragment() {

    private val viewModel: DuaaLandingViewModel by viewModels()
    /**
     * Holds a factory, not an adapter; headerAdapter calls it once to obtain the real list
     * adapter.
     */
    private val adapter by lazy { LandingFactory(this, 1) }
    /** The category rows' click listener (LandingFactory kind 0); kind 1 builds the list adapter with it. */
    val itemClickListener by lazy { LandingFactory(this, 0).invoke() as DuaaItemClickListener }
    /**
     * Built on first access in onViewCreated and reused for every state submission.
     */
    private val headerAdapter: GeneralListAdapter by lazy { adapter.invoke() as GeneralListAdapter }

    /**
     * Memoizing lazy, filled during injection; the provider runs only on the first get().
     */
    @Inject
    lateinit var analyticsUserBridge: Lazy<AppManagers>

    /** The duas module's navigators; DispatchingClickListener (kind 12) reads them before opening Hisn al-Muslim. */
    lateinit var duasDependencyBridge: Lazy<duasbridge.DuasDependencyBridgeImpl>

    /**
     * Set in onCreateView; onViewCreated relies on it being set there first.
     */
    lateinit var binding: DuaaLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558490, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setupCategoryList()
            adapter = this@DuaaLandingFragment.headerAdapter
        }
        // Collection is tied to the view lifecycle, so it stops with the view and restarts for the
        // next one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> headerAdapter.submit(state) }
        }

        val landingViewModel = viewModel
        val context = requireContext()
        // Launched in the view model's scope, so the count load survives view recreation; it is
        // started again on every onViewCreated.
        landingViewModel.viewModelScope.launch(block = loadCategoryCounts(landingViewModel, context))
    }

    /** Each state is one row (the category list, a DuaaListWrapper) that replaces the list's contents. */
    private fun GeneralListAdapter.submit(state: Any?) = submitItems(listOf(state as com.caltavik.generaladapter.items.ListItem), null)
}
