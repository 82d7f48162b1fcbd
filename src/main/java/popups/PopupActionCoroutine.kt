/*
 * Passes a popup to the repository's selectPopup on the IO dispatcher and suspends the caller
 * until it returns.
 */
package popups

import app.popups.PopupsViewModel as PopupListViewModel
import app.popup3.PopupEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun performPopupAction(viewModel: PopupListViewModel, popup: PopupEntity) {
    withContext(Dispatchers.IO) {
        viewModel.repository.selectPopup(popup)
    }
}
