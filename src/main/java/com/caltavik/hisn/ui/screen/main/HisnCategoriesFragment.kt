/*
 * Shows every category as a section header followed by its groups, all in one searchable list. The
 * view model's hisnCategories flow feeds the adapter, and each emission is also cached in
 * categoryList. Typing a query sets the adapter's search text and asks the view model to show the
 * cached categories filtered by that query. While nothing has been emitted yet, categoryList is
 * null, so the view model is not called.
 */
package com.caltavik.hisn.ui.screen.main

import app.adapter.GeneralListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.caltavik.hisn.R
import com.caltavik.hisn.data.model.relation.HisnCategoryRelation
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding3.SearchListBinding
import app.recycler.SpacingItemDecoration
import app.renveria.GroupListItem
import kotlinx.coroutines.launch
import com.caltavik.generaladapter.items.ListItem
import app.events.LocaleUtils
import app.ui.recycler.ListDefaults as RecyclerViewUtils
import ui.listitems.SectionTextListItem
import viewmodel.HisnViewModel

@AndroidEntryPoint
class HisnCategoriesFragment : Hilt_HisnCategoriesFragment() {

    val viewModel by viewModels<HisnViewModel>()
    lateinit var binding: SearchListBinding
    // Rows handle their own clicks (GroupViewHolder), so the adapter gets no click listener.
    val adapter by lazy { GeneralListAdapter(requireContext()) }
    var categoryList: List<HisnCategoryRelation>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<SearchListBinding>(inflater, R.layout.search_list, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchToolbar.searchView.apply {
            // the submit listener is kept as it is
            onQuerySubmit = onQuerySubmit
            onQueryChange = { query ->
                adapter.search = query
                categoryList?.let { viewModel.showHisnCategories(it, query) }
            }
        }
        binding.recyclerView.apply {
            RecyclerViewUtils.applyDefaults(this)
            adapter = this@HisnCategoriesFragment.adapter
            addItemDecoration(SpacingItemDecoration(4, 4, 51))
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed
        // and is launched again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.hisnCategories.collect { categories ->
                categoryList = categories
                // Items are first built with no search text. A category without groups yields no
                // items, so empty categories drop out of the list.
                adapter.submitItems(categories.flatMap { buildItems(it, null) })
            }
        }
    }

    companion object {
        // A section header followed by the category's groups, or nothing when it has no groups.
        @JvmStatic
        fun buildItems(categoryWrapper: HisnCategoryRelation, search: String?): List<ListItem> {
            // A null list and an empty list both become an empty groups list, and either one drops
            // the whole category.
            val groups = categoryWrapper.groupEntityList?.map { GroupListItem(it, search) }.orEmpty()
            val category = categoryWrapper.categoryEntity
            val title = if (LocaleUtils.isArabic()) category.arTitle else category.enTitle
            // takeIf gives null when groups is empty, and the elvis returns early, so a header
            // never appears alone. With two groups the result is the header plus two items, three
            // in all.
            val listItems = mutableListOf<ListItem>(SectionTextListItem(title))
                .takeIf { groups.isNotEmpty() } ?: return emptyList()

            listItems.addAll(groups)
            return listItems
        }
    }
}
