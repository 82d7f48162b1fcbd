package migration

import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection

/** Room's step before a migration runs: drops the FTS sync triggers (DBUtil.dropFtsSyncTriggers). */
object MigrationUtils {
    @JvmStatic
    fun prepareForMigration(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
}
