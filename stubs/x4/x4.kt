package x4

import androidx.room.RoomDatabase

/** Stand-in for WorkManager's WorkGenerationalId under minified names: a = work spec id, b = generation. */
class i(@JvmField val a: String, @JvmField val b: Int)

/** Stand-in for WorkManager's SystemIdInfo under a minified name. */
class f_2(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int)

/** Stand-in for the generated insert adapter of SystemIdInfo (kind 2): h inserts one row. */
class b_2(private val database: RoomDatabase, private val kind: Int) {
    fun h(info: f_2) {
        database.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)",
            arrayOf<Any?>(info.a, info.b, info.c)
        )
    }
}

/** Stand-in for a generated shared statement of the SystemIdInfo DAO (kind 0/1: the two deletes). */
class g_2(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
