package app.database2

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.database.EntityStatementBinder
import app.database.dao.DeleteOrUpdateAdapter
import app.popup3.PopupEntity
import kotlin.reflect.KClass

/**
 * DAO of the `popups` table; PopupsDatabase_Impl builds one per database. Its queries are
 * DatabaseQuery kinds 0 to 3; its writes go through the adapters below (see ConnectionAction).
 */
class PopupDao(val db: RoomDatabase) {
    val insertAdapter = EntityInsertAdapter(this, 0)

    val updateAdapter = EntityStatementBinder(this, 1)

    /** Deletes popup rows by id; MultiActionLambda's last case. */
    val popupAdapter = DeleteOrUpdateAdapter(5)

    /** Writes the popups' current fields to their rows (ConnectionAction kind 0). */
    suspend fun update(vararg popups: PopupEntity) {
        performSuspending(db, false, true, ConnectionAction(this, popups, 0))
    }

    /** Inserts the popups, replacing rows with the same id (ConnectionAction kind 1). */
    suspend fun insert(vararg popups: PopupEntity) {
        performSuspending(db, false, true, ConnectionAction(this, popups, 1))
    }

    companion object {
        /** The type converter classes this DAO needs: none. */
        @JvmStatic
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

// PopupDao under the generated-implementation name PopupsDatabase_Impl builds it by.
typealias PopupDao_Impl = PopupDao
