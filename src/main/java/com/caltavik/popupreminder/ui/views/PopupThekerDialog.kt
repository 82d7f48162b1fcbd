/*
 * Dialog for writing a new popup text or editing an existing one, chosen by whether popupEntity is
 * set before the view is created. onCreateView inflates the layout and onStart widens the window
 * to the screen width minus a fixed margin. onViewCreated fills the title, buttons and text from
 * either the edit strings and the entity's text, or the new-popup strings. Saving is handed to
 * PopupDialogClickListener, while cancel only dismisses.
 */
package com.caltavik.popupreminder.ui.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.caltavik.popupreminder.R
import component.DialogComponent
import app.popupbinding.EditDialogBinding
import app.util3.AppUtils.Companion.dpToPx
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.popup3.PopupEntity
import app.util4.getScreenSize
import textutil.TextViewExtensions as TextBinder

/**
 * Dialog for adding or editing a popup.
 */
class PopupThekerDialog() : DialogFragment() {
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: EditDialogBinding
    /**
     * Non-null switches onViewCreated into edit mode; it has to be assigned before the fragment
     * creates its view.
     */
    var popupEntity: PopupEntity? = null

    var dialogComponent: DialogComponent? = null

    /** PopupDialogClickListener's mode 0: the dialog's one dependency, its component, is handed to it by its opener. */
    fun inject() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The clone inflates with the fragment's context, so its theme applies to the dialog
        // layout.
        val safeInflater = inflater.cloneInContext(requireContext())
        binding = DataBindingUtil.inflate(safeInflater, R.layout.edit_dialog, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Both guards leave the default size when the fragment has no dialog or window, for
        // example when it is shown embedded.
        val dialog = dialog ?: return
        if (dialog.window == null) return

        val screenWidth = requireActivity().getScreenSize().width
        val margin = dpToPx(50)

        // If dpToPx(50) gives 150 on a 1080 px wide screen, the dialog is 930 px wide, with height
        // still following its content.
        val dialogWidth = screenWidth - margin

        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (popupEntity != null) {
            // Bind title to R.string.edit
            val titleText = requireContext().getString(R.string.edit)
            TextBinder.bindText(binding.titleView, titleText, false, 6)

            // Bind cancel button to R.string.edit
            val hintText = requireContext().getString(R.string.edit)
            TextBinder.bindText(binding.cancelButton, hintText, false, 6)

            // Bind editText to the popup's text
            val editText = popupEntity?.text ?: ""
            TextBinder.bindText(binding.editText, editText, false, 6)
        } else {
            // Bind title to R.string.edit_popup_title
            val titleText = requireContext().getString(R.string.edit_popup_title)
            TextBinder.bindText(binding.titleView, titleText, false, 6)

            // Bind cancel button to R.string.edit_popup_title
            val hintText = requireContext().getString(R.string.edit_popup_title)
            TextBinder.bindText(binding.cancelButton, hintText, false, 6)

            // Only a new popup gets this text on the confirm button; the edit branch leaves that
            // button's layout text.
            val valueText = requireContext().getString(R.string.components_hint_beispielprom)
            TextBinder.bindText(binding.confirmButton, valueText, false, 6)
        }

        // The save: PopupDialogClickListener checks the text, saves it through the dialog component and dismisses.
        binding.confirmButton.setOnClickListener(app.popup5.PopupDialogClickListener(this, 1))

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Focus is requested only when editing, after a 100 ms delay, in lifecycleScope so the
        // coroutine is cancelled if the fragment is destroyed first.
        if (popupEntity != null) {
            lifecycleScope.launch {
                delay(100)

                binding.editText.requestFocus()
            }
        }
    }
}
