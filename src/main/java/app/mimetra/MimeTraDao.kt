package app.mimetra

import androidx.room.RoomDatabase

/**
 * DAO of the `names` table; MimeTraDatabase_Impl builds one per database.
 */
class MimeTraDao(val database: RoomDatabase)
