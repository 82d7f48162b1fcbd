package sql

import androidx.room.RoomSQLiteQuery

/** Scrambled name for RoomSQLiteQuery.acquire with its arguments the other way round. */
object Queries {
    @JvmStatic
    fun acquire(argumentCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argumentCount)
}
