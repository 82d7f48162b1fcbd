/*
 * Stand-in for transport-runtime's SQLiteEventStore as app/lambda2/MultiTypeDispatcher.kt reaches it (its database,
 * clocks, config, cursor and transaction helpers are package-private or private there): the event database, the
 * wall clock, the clean-up age, the dropped-event counter and the helpers that run a mapper over a cursor or a
 * function inside one transaction.
 */
package eventstore

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.time.Clock

class SqlEventStore(
    private val database: SQLiteDatabase,
    val clock: Clock,
    val config: StoreConfig,
) {
    /** How long events are kept (ms). */
    class StoreConfig(@JvmField val cleanUpAge: Long)

    fun getDatabase(): SQLiteDatabase = database

    /** Adds count to the drops recorded for (transportName, reason). */
    fun recordDroppedEvents(count: Int, reason: LogEventDropped.Reason, transportName: String?) {
        inTransaction { db ->
            val args = arrayOf(transportName, reason.number.toString())
            val exists = withCursor(
                db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
            ) { it.count > 0 } as Boolean
            if (exists) {
                db.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + $count WHERE log_source = ? AND reason = ?",
                    args,
                )
            } else {
                val values = ContentValues()
                values.put("log_source", transportName)
                values.put("reason", reason.number)
                values.put("events_dropped_count", count.toLong())
                db.insert("log_event_dropped", null, values)
            }
            null
        }
    }

    /** Runs query in one transaction; it is committed only when query returns. */
    fun inTransaction(query: (SQLiteDatabase) -> Any?): Any? {
        val db = database
        db.beginTransaction()
        try {
            val result = query(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** Maps the cursor and closes it, also when the mapper throws. */
        @JvmStatic
        fun withCursor(cursor: Cursor, mapper: (Cursor) -> Any?): Any? {
            try {
                return mapper(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
