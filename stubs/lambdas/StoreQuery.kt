/*
 * Stand-in for transport-runtime SQLiteEventStore's query lambdas as app/lambda2/MultiTypeDispatcher.kt hands
 * them to the store's transaction; kind 13 (the only one used) loads the transport contexts that have pending
 * events (loadActiveContexts).
 */
package lambdas

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping

class StoreQuery(private val kind: Int) : (SQLiteDatabase) -> Any? {
    override fun invoke(db: SQLiteDatabase): Any? {
        val contexts = ArrayList<TransportContext>()
        val cursor = db.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>(),
        )
        try {
            while (cursor.moveToNext()) {
                val extras = cursor.getString(3)
                contexts.add(
                    TransportContext.builder()
                        .setBackendName(cursor.getString(1))
                        .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                        .setExtras(if (extras == null) null else Base64.decode(extras, Base64.DEFAULT))
                        .build(),
                )
            }
        } finally {
            cursor.close()
        }
        return contexts
    }
}
