/*
 * Shows the search-box layout as a dialog for entering a page number. onCreateView inflates the
 * binding, and onViewCreated reads that lateinit binding, so it must run afterwards. It then
 * launches ShowKeyboardCoroutine in the fragment's lifecycle scope, attaches a
 * PageNumberTextWatcher to the input, and gives the cancel and confirm buttons their own
 * GoToPageClickListener, told apart by index 0 and 1.
 */
package com.caltavik.quran.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.caltavik.quran.R
import app.databinding6.SearchBoxBinding
import app.sync.WidthLimitedDialogFragment
import quran.dialog.GoToPageClickListener
import quran.dialog.ShowKeyboardCoroutine
import kotlinx.coroutines.launch
import watchers.PageNumberTextWatcher

/**
 * A dialog that allows the user to navigate via page number.
 */
class QuranGoToPageDialog : WidthLimitedDialogFragment() {

    lateinit var binding: SearchBoxBinding

    /**
     * Always true here, so any base-class code that checks this hook treats this instance as the
     * go-to-page dialog.
     */
    override fun isGoToPageDialog(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_box, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch(block = ShowKeyboardCoroutine(this, null))

        binding.searchInput.addTextChangedListener(PageNumberTextWatcher(this, 3))
        binding.cancelButton.setOnClickListener(GoToPageClickListener(this, 0))
        binding.confirmButton.setOnClickListener(GoToPageClickListener(this, 1))
    }
}
