/*
 * Shows a feedback form with one text field and one button: a text watcher is attached to the
 * field, a click listener to the button, and feedbackText gives the field's trimmed content.
 */
package com.caltavik.settings.ui.screen.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.EditButtonBinding
import clicks.ClickUtils
import com.caltavik.settings.R
import dagger.hilt.android.AndroidEntryPoint
import app.feedback.FeedbackClickListener
import app.feedback.FeedbackViewModel
import watchers.PageNumberTextWatcher

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {
    val viewModel: FeedbackViewModel by viewModels()

    lateinit var binding: EditButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_button, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            editText.addTextChangedListener(PageNumberTextWatcher(this@FeedbackFragment, 1))
            ClickUtils.setOnSafeClick(
                button, listener =
                FeedbackClickListener(0, this@FeedbackFragment)
            )
        }
    }

    /**
     * Reads through binding, so it works only after onCreateView; trim drops outer whitespace, so
     * "  slow app \n" gives "slow app" and a blank field gives an empty string.
     */
    val feedbackText: String
        get() = binding.editText.text.toString().trim()
}
