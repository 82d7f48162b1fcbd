/*
 * Lists the available languages on a toolbar screen. onViewCreated sets the toolbar's navigation
 * icon from a lazily computed flag and submits the repository's languages to the adapter. A click
 * on a language row wraps its language in a TextHolder and passes it to ok.d_2.b().f.
 */
package com.caltavik.settings.ui.screen.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.ToolbarRecyclerBinding
import com.caltavik.settings.R
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch2.DispatchingSupplier
import app.holder2.TextHolder
import app.settings.items.LanguageItem
import language.LanguageViewModel
import com.caltavik.generaladapter.items.ListItem

@AndroidEntryPoint
class LanguageSettingsFragment : Hilt_LanguageSettingsFragment() {
    private val viewModel: LanguageViewModel by viewModels()

    /**
     * Computed once, on its first read in onViewCreated, and cast to Boolean.
     */
    private val showNavigationIcon: Boolean by lazy { DispatchingSupplier(this, 2)() as Boolean }

    private lateinit var binding: ToolbarRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.toolbar_recycler, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIconVisibility(showNavigationIcon)
        getAdapter().submitItems(viewModel.languageRepository.getLanguages(), null)
    }

    override fun onItemClicked(view: View?, listItem: ListItem, position: Int) {
        // Clicks on rows that are not LanguageItem are ignored.
        if (listItem is LanguageItem) ok.d_2.b().f(TextHolder(listItem.language))
    }

    /**
     * Valid only once onCreateView has set binding.
     */
    override fun getRecyclerView(): AppRecyclerView = binding.recyclerView
}
