/*
 * Reads the names table for MimeTraRepository through Room's suspending query path, as a read-only
 * call outside a transaction. getAllMimeTra finds each column's index by name, then steps through
 * the rows and builds one MimeTraEntity per row, in id order.
 */
package app.mimetra

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.caltavik.mimetra.data.model.MimeTraEntity

/**
 * DAO of the `names` table; MimeTraDatabase_Impl builds one per database.
 */
class MimeTraDao(val database: RoomDatabase) {
    /** Every name of God, in id order (MimeTraRepository.getMimeTra). */
    suspend fun getAllMimeTra(): List<MimeTraEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM names ORDER BY id").use { statement ->
                val id = getColumnIndexOrThrow(statement, "id")
                // getColumnIndexOrThrow throws when a column is missing from the result, so a
                // schema without one of these columns fails here rather than reading wrong data.
                val name = getColumnIndexOrThrow(statement, "name")
                val transliteration = getColumnIndexOrThrow(statement, "transliteration")
                val translation = getColumnIndexOrThrow(statement, "translation")
                val descriptionAr = getColumnIndexOrThrow(statement, "description_ar")
                val descriptionEn = getColumnIndexOrThrow(statement, "description_en")
                val result = ArrayList<MimeTraEntity>()
                // step returns false once no row is left, so an empty table gives an empty list.
                while (statement.step()) {
                    // The id is read as a Long and narrowed to Int.
                    result.add(
                        MimeTraEntity(
                            statement.getLong(id).toInt(),
                            statement.getText(name),
                            statement.getText(transliteration),
                            statement.getText(translation),
                            statement.getText(descriptionAr),
                            statement.getText(descriptionEn)
                        )
                    )
                }
                // The list is the block's value; use closes the statement before it is returned.
                result
            }
        }
}
