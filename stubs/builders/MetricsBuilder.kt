/*
 * Stand-in for the partial client-metrics builder of transport-runtime's SQLiteEventStore.loadClientMetrics (its
 * ClientMetrics.Builder fields are private): window, per-source metrics, global metrics and namespace, which the
 * row mapper (messaging.QueryResultMapper) fills and builds.
 */
package builders

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

@Suppress("UNUSED_PARAMETER")
class MetricsBuilder(kind: Int) {
    var window: TimeWindow? = null
    var sourceMetrics: MutableList<Any?> = ArrayList()
    var globalMetrics: GlobalMetrics? = null
    var appNamespace: String = ""

    fun build(): ClientMetrics {
        val builder = ClientMetrics.newBuilder().setAppNamespace(appNamespace)
        window?.let { builder.setWindow(it) }
        globalMetrics?.let { builder.setGlobalMetrics(it) }
        for (metrics in sourceMetrics) builder.addLogSourceMetrics(metrics as LogSourceMetrics)
        return builder.build()
    }
}
