package app.footnotes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.sync.BaseDialogFragment
import com.caltavik.sharedui.R

/**
 * Bottom sheet that shows a footnote text (written here: the Quran translation rows open it as
 * FootnotesBottomSheet, the duaa rows as FootnotesDialogFragment, and DispatchingSupplier 26 reads
 * its text as FootnotesFragment; the tree declared none of them). The text comes in the
 * "extra_footnotes_text" argument, an empty text when absent, and fills the bottom_sheet_text
 * layout.
 */
class FootnotesBottomSheet : BaseDialogFragment() {

    private val text: String by lazy { requireArguments().getString("extra_footnotes_text") ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_text, container, false)
        (view.findViewById<View>(R.id.textViewText) as TextView).text = text
        return view
    }
}
