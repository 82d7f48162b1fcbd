package app.popups

import androidx.room.util.performSuspending
import app.database2.PopupDao
import app.popup3.PopupEntity
import dagger.Lazy

/**
 * The popups list's repository (written here: the coroutines of package popups read it as the view model's
 * `repository` and nothing declared it). It goes to the popups DAO (binding 90), taken lazily:
 * an update writes the popup's fields, a selection marks the popup selected and writes it, a
 * delete removes its row through the DAO's delete adapter in a write transaction.
 */
class PopupRepository(val popupDao: Lazy<PopupDao>) {
    suspend fun updatePopup(popup: PopupEntity) = popupDao.get().update(popup)

    suspend fun selectPopup(popup: PopupEntity) {
        popup.isSelected = true
        popupDao.get().update(popup)
    }

    suspend fun deletePopup(popup: PopupEntity) {
        val dao = popupDao.get()
        performSuspending(dao.db, false, true) { connection -> dao.popupAdapter.handle(connection, popup) }
    }
}
