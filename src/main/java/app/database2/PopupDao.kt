package app.database2

import androidx.room.RoomDatabase
import app.database.EntityStatementBinder

/**
 * DAO of the `popups` table; PopupsDatabase_Impl builds one per database. Its queries are
 * DatabaseQuery kinds 0 to 3; its writes go through the adapters below (see ConnectionAction).
 */
class PopupDao(val db: RoomDatabase) {
    val insertAdapter = EntityInsertAdapter(this, 0)

    val updateAdapter = EntityStatementBinder(this, 1)
}
