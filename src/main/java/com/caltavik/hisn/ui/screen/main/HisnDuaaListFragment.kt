/*
 * Shows the duaas of one group under a toolbar titled with that group's localized name. The group
 * is read from the fragment arguments and passed to the view model's getDuaaList. The flow that
 * call returns feeds the adapter for as long as the view lives.
 */
package com.caltavik.hisn.ui.screen.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caltavik.hisn.R
import com.caltavik.hisn.data.model.entity.GroupEntity
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.GeneralToolbarAdBinding
import kotlinx.coroutines.launch
import app.ui.recycler.ListDefaults as RecyclerViewUtils
import viewmodel.HisnViewModel

@AndroidEntryPoint
class HisnDuaaListFragment : Hilt_HisnDuaaListFragment() {

    val viewModel by viewModels<HisnViewModel>()
    /**
     * Arguments must hold a GroupEntity under "EXTRA_HISN_GROUP_ENTITY" (the key HisnMainActivity writes), or the first access throws. Being
     * lazy, it is read on first use, once arguments exist.
     */
    val groupEntity by lazy { requireArguments().getParcelable<GroupEntity>("EXTRA_HISN_GROUP_ENTITY")!! }
    lateinit var binding: GeneralToolbarAdBinding
    /**
     * Created on first access, which is in onViewCreated, after the fragment has a context.
     */
    val adapter by lazy { ConcatenatedAdapter(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<GeneralToolbarAdBinding>(inflater, R.layout.general_toolbar_ad, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            // This is groupEntity's first use, so a missing or wrong argument throws while the
            // view is being set up.
            title = groupEntity.getLocalizedTitle()
        }
        binding.recyclerView.apply {
            RecyclerViewUtils.applyDefaults(this)
            adapter = this@HisnDuaaListFragment.adapter
        }
        // Each list the flow emits is handed to the adapter. Collection ends when the view's
        // lifecycle does.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDuaaList(groupEntity).collect { adapter.submitItems(it) }
        }
    }
}
