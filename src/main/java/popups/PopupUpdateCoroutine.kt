/*
 * Saves changes to a popup through the repository's updatePopup, switching to the IO dispatcher
 * until it returns.
 */
package popups

import app.popups.PopupsViewModel as PopupListViewModel
import app.popup3.PopupEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun performPopupUpdate(viewModel: PopupListViewModel, popup: PopupEntity) {
    withContext(Dispatchers.IO) {
        viewModel.repository.updatePopup(popup)
    }
}
