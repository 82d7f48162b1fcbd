package watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.EditButtonBinding
import app.databinding6.SearchBoxBinding
import com.caltavik.sharedui.views.other.AppSearchView

/**
 * The text watcher of the app's edit fields (written here: four callers create it with a target and
 * a kind, under the names watchers., textwatchers. and app.watch.PageNumberTextWatcher, and the tree
 * declared none). Each edit is handled after the text changed; the screens' views are reached
 * through their bindings:
 * - kind 1, FeedbackFragment: the send button is enabled only while the feedback text is not blank;
 * - kind 2, AppSearchView: the search is debounced, the pending search is dropped and a new one
 *   runs debounceDelay ms after the last edit;
 * - kind 3, QuranGoToPageDialog: Go is enabled only for a page number from 1 to 604;
 * - kind 0, MultiPlatformAdapter's view-state capture, is not handled: its target type
 *   (app.state.ViewStateBuilder) is declared nowhere in the tree.
 */
class PageNumberTextWatcher(private val target: Any, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            1 -> {
                // target: FeedbackFragment
                val view = (target as Fragment).view ?: return
                DataBindingUtil.findBinding<EditButtonBinding>(view)?.button?.isEnabled =
                    !s.isNullOrBlank()
            }
            2 -> {
                val searchView = target as AppSearchView
                searchView.searchHandler.removeCallbacks(searchView.searchRunnable)
                searchView.searchHandler.postDelayed(searchView.searchRunnable, searchView.debounceDelay)
            }
            3 -> {
                // target: QuranGoToPageDialog
                val view = (target as Fragment).view ?: return
                val page = s?.toString()?.trim()?.toIntOrNull()
                DataBindingUtil.findBinding<SearchBoxBinding>(view)?.confirmButton?.isEnabled =
                    page != null && page in 1..604
            }
        }
    }
}
