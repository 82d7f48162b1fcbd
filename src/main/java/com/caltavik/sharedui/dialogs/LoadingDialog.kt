/*
 * A width-limited dialog fragment that inflates bind_header_text and shows at most one message
 * line. onCancel does not call super, so cancellation never reaches the DialogFragment base
 * handling.
 */
package com.caltavik.sharedui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.sync.WidthLimitedDialogFragment
import app.ui.binding2.HeaderTextBindingBase
import com.caltavik.sharedui.R

class LoadingDialog : WidthLimitedDialogFragment() {

    private lateinit var binding: HeaderTextBindingBase

    private val message = ""

    override fun onCancel(dialog: DialogInterface) {
        // Cancellation is intentionally ignored.
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through a clone bound to the context from requireContext(), so the layout takes that
        // context's theme and resources.
        val i = inflater.cloneInContext(requireContext())
        binding =
            DataBindingUtil.inflate(i, R.layout.bind_header_text, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // textView is read with safe calls, so a binding without that view is simply skipped; the
        // text view is shown only when the message is non-empty and set to GONE otherwise.
        binding.apply {
            val txt = message
            textView?.text = txt
            textView?.isVisible = txt.isNotEmpty()
        }
    }
}
