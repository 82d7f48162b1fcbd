package app.popups

import androidx.lifecycle.ViewModel
import app.versionfeatures.LazyFeature
import app.popup3.PopupEntity
import ui.listitems.AlertListItem

/**
 * The popups list view model as the object graph builds it (ServiceFactory2 case 30, over the popup
 * settings taken lazily). Written here: nothing in the tree declared it and no screen reads a member yet.
 */
class PopupsViewModel(val popupSettings: LazyFeature, val repository: PopupRepository) : ViewModel() {
    /** The draw-over-apps alert of the list (popups/BuildPopupListCoroutine), built once and kept. */
    var alertItem: AlertListItem? = null

    /** The popup text dialog's saves (app/popup5/PopupDialogClickListener): an edit, or a new personal popup. */
    suspend fun update(popup: PopupEntity) = repository.updatePopup(popup)

    suspend fun insert(popup: PopupEntity) = repository.popupDao.get().insert(popup)
}
