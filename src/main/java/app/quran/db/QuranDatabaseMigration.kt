/*
 * Schema migration whose statements depend on variant: 0 creates the simple text table, 1 drops
 * the simple table and then creates the normalized one, and any other value creates the surah
 * favorites table.
 */
package app.quran.db

import U3.Migration
import a4.SQLiteConnection
import androidx.sqlite.execSQL

class QuranDatabaseMigration(
    startVersion: Int,
    endVersion: Int,
    private val variant: Int
) : Migration(startVersion, endVersion) {

    /**
     * The no-argument form migrates from version 3 to 4 using variant 1.
     */
    constructor() : this(3, 4, 1)

    override fun migrate(connection: SQLiteConnection) {
        val ddl = when (variant) {
            0 -> "CREATE TABLE IF NOT EXISTS `quran_original_simple` (`id` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))"
            1 -> {
                // The simple table must exist here, because the drop has no IF EXISTS and runs
                // before the create.
                connection.execSQL("DROP TABLE `quran_original_simple`")
                "CREATE TABLE IF NOT EXISTS `quran_original_normalized` (`id` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))"
            }
            else -> "CREATE TABLE IF NOT EXISTS `surah_favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sura_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)"
        }
        connection.execSQL(ddl)
    }
}
