package app.sync

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util3.dpToPx
import app.util4.getScreenSize

open class WidthLimitedDialogFragment : DialogFragment() {
    override fun onResume() {
        super.onResume()
        // Only the go-to-page dialog is resized, once its window exists. Its width is the screen
        // width minus 50dp. Example: a 1080px screen with 50dp at 150px gives 930px.
        if (isGoToPageDialog()) {
            val screenSize = requireActivity().getScreenSize()
            val sidePadding = 50.dpToPx()
            val widthDivider = screenSize.width - sidePadding

            this.requireDialog().window?.setLayout(widthDivider, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    // True only for QuranGoToPageDialog (and AppGeneralDialog), which override it; the base names no
    // subclass, so the dialogs' base compiles apart from the go-to-page dialog's screen chain.
    open fun isGoToPageDialog(): Boolean {
        return false
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * The tag argument is ignored. Committing after state is saved throws IllegalStateException;
     * that show is then dropped silently.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, "") // always added under an empty tag
            ft.commit()
        } catch (e: IllegalStateException) {
            // ignore if failed to show the dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window exists only after onCreateDialog, so the animation is set here.
        this.requireDialog().window?.attributes.also {
            it?.windowAnimations = R.style.DialogAnimation
        }
    }

    /**
     * Dismissed on every pause, so the dialog never outlives backgrounding or rotation.
     */
    final override fun onPause() {
        super.onPause()
        dismiss()
    }
}
