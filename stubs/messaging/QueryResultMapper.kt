/*
 * Stand-in for transport-runtime SQLiteEventStore's cursor mapper of loadClientMetrics as
 * app/lambda2/MultiTypeDispatcher.kt (id 18) passes it: kind 4 reads (log_source, reason, events_dropped_count)
 * rows, groups the drops per log source into map and builds the client metrics from builder.
 */
package messaging

import android.database.Cursor
import builders.MetricsBuilder
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics

@Suppress("UNUSED_PARAMETER")
class QueryResultMapper(
    private val store: Any?,
    private val map: MutableMap<Any?, Any?>,
    private val builder: MetricsBuilder,
    private val kind: Int,
) : (Cursor) -> Any? {
    override fun invoke(cursor: Cursor): Any? {
        while (cursor.moveToNext()) {
            val logSource = cursor.getString(0)
            val reasonNumber = cursor.getInt(1)
            val reason = LogEventDropped.Reason.values().firstOrNull { it.number == reasonNumber }
                ?: LogEventDropped.Reason.REASON_UNKNOWN
            val dropped = LogEventDropped.newBuilder().setReason(reason).setEventsDroppedCount(cursor.getLong(2)).build()
            @Suppress("UNCHECKED_CAST")
            (map.getOrPut(logSource) { ArrayList<LogEventDropped>() } as MutableList<LogEventDropped>).add(dropped)
        }
        for ((logSource, drops) in map) {
            @Suppress("UNCHECKED_CAST")
            builder.sourceMetrics.add(
                LogSourceMetrics.newBuilder().setLogSource(logSource as String)
                    .setLogEventDroppedList(drops as List<LogEventDropped>).build(),
            )
        }
        return builder.build()
    }
}
