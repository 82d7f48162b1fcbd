package toolbars

import android.content.Context
import androidx.appcompat.widget.Toolbar
import app.navigation3.getActivity

/**
 * Toolbar helper (written here: the athkar reading list, DuaaListFragment, calls it and nothing declared it):
 * the toolbar's navigation ("up") button sends the host activity a Back press, so the screen's own back
 * callbacks (scroll to top, interstitial) run as they do for the system Back.
 */
fun redirect(context: Context, toolbar: Toolbar) {
    toolbar.setNavigationOnClickListener { context.getActivity()?.onBackPressedDispatcher?.onBackPressed() }
}
