/*
 * A width-limited dialog fragment that shows four texts and two buttons from the
 * bind_footer_buttons layout. Callers fill the public text fields and the listener, onViewCreated
 * copies them into the views once, and then each button gets its own DialogButtonClickListener.
 */
package com.caltavik.sharedui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.sync.WidthLimitedDialogFragment
import app.ui.binding2.FooterButtonsBindingBase
import com.caltavik.sharedui.R
import generaldialog.DialogButtonClickListener
import generaldialog.GeneralDialogListener
import textutil.TextViewExtensions.applyText

class AppGeneralDialog private constructor() : WidthLimitedDialogFragment() {

    private lateinit var binding: FooterButtonsBindingBase

    var listener: GeneralDialogListener? = null
    var headerText = ""
    var messageText: CharSequence = ""
    var positiveText = ""
    var negativeText = ""
    /**
     * Holds a color resource id, not a color value, because it goes through
     * ContextCompat.getColor; only the negative button's text takes it, and null leaves the
     * layout's color.
     */
    var textColor : Int? = null

    constructor(styleResId: Int) : this() {

    }

    override fun isGoToPageDialog(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bind_footer_buttons, container, false)
        return binding.root
    }

    /**
     * The fields are read only here, so they must be set before the view is created; changes made
     * later never reach the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyText(binding.messageText, headerText, false, 0)
        applyText(binding.titleText, messageText, false, 0)
        applyText(binding.negativeButton, positiveText, false, 0)
        applyText(binding.positiveButton, negativeText, false, 0)
        if (textColor != null) {
            val colorInt = ContextCompat.getColor(requireContext(), textColor!!)
            binding.negativeButton.setTextColor(colorInt)
        }

        binding.negativeButton.setOnClickListener(DialogButtonClickListener(this, 0))
        binding.positiveButton.setOnClickListener(DialogButtonClickListener(this, 1))
    }
}
