/*
 * Shows a dialog from the comment input layout. Its width is the screen width less a fixed margin.
 * Cancel and submit each get a ReportClickListener that holds this dialog and the number 1 or 0.
 * The binding is made in onCreateView, the listeners are attached in onViewCreated and the width
 * is set in onStart.
 */
package com.caltavik.posts.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.caltavik.posts.R
import app.ui.databinding.CommentInputBinding
import app.sync.BaseDialogFragment as WidthLimitedDialogFragment
import app.util4.ScreenSize
import app.util4.getScreenSize
import reporting.ReportMediator
import app.util3.AppUtils
import post.report.ReportClickListener

class ReportPostDialog() : WidthLimitedDialogFragment() {

    lateinit var binding: CommentInputBinding
    var reportMediator: ReportMediator? = null

    // The argument is not used
    @Suppress("UNUSED_PARAMETER")
    constructor(flags: Int) : this()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.comment_input, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Skips sizing when there is no dialog or window yet, so the width is only applied once
        // the window exists.
        dialog ?: return
        if (dialog!!.window == null ) return

        // Set the dialog width as needed
        val screenSize: ScreenSize = requireActivity().getScreenSize()
        val margin: Int = AppUtils.dpToPx(50)
        // For example, a 1080-pixel-wide screen with a 150-pixel margin gives a 930-pixel dialog,
        // while the height wraps its content.
        val dialogWidth: Int =  screenSize.width - margin

        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup button clicks
        binding.cancelButton.setOnClickListener(ReportClickListener(this, 1))
        binding.submitButton.setOnClickListener(ReportClickListener(this, 0))
    }
}
