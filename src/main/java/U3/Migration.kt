package U3

// androidx.room's Migration under the scrambled name QuranDatabaseMigration extends (U3.Migration).
typealias Migration = androidx.room.migration.Migration
