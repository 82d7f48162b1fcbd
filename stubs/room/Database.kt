package room

/** Scrambled name for Room's RoomDatabase. */
typealias Database = androidx.room.RoomDatabase
