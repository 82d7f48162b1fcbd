/*
 * A width-limited dialog fragment around an alert view. The alert is typed from the message
 * resource id given to the constructor, the window is resized in onStart, and an action listener
 * is attached only when a callback exists.
 */
package com.caltavik.sharedui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lambda2.ViewActionHandler
import androidx.databinding.DataBindingUtil
import app.sync.WidthLimitedDialogFragment
import app.ui.binding2.AlertViewBindingBase
import com.caltavik.sharedui.R
import app.util4.getScreenSize
import app.util3.AppUtils

class ScreenAlertDialog(
    private val messageResId: Int,
    val callback: ((Any?) -> Unit)?
) : WidthLimitedDialogFragment() {

    private lateinit var binding: AlertViewBindingBase

    override fun onStart() {
        super.onStart()

        dialog?.window?.run {
            // Runs after super.onStart(), when the dialog window exists, and leaves a 50 dp
            // margin; if dpToPx(50) gives 150 on a device, a 1080 px screen yields a 930 px dialog
            // that wraps its content height.
            val width = requireActivity().getScreenSize().width - AppUtils.dpToPx(50)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bind_alert_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.alertView.setType(messageResId, true)

        // Only listen for alert actions when a callback was given
        if (callback != null) {
            val actionListener = ViewActionHandler(this, 8)
            binding.alertView.setActionListener(actionListener)
        }
    }
}
