/*
 * Stand-in for the Mobile Ads SDK's query-info builder (its signal generation; the served 25.5.0 keeps it under
 * other names) as app/bridge/DelegatingWrapper.kt's ad-query role calls it: the SDK here starts nothing, so the
 * query's future fails at once, as every ad load reports no fill.
 */
package adquery

import android.content.Context
import android.os.Bundle
import com.google.common.util.concurrent.Futures
import futures.AsyncResult

class AdQueryBuilder(@JvmField val context: Context?) {
    fun buildQuery(
        context: Context?, adUnitId: String?, format: String, request: Any?, adString: String?,
        requestType: Int, requestAgent: String?, extras: Bundle, consent: Any?
    ): AdQuery = AdQuery()
}

class AdQuery {
    fun zzb(): AsyncResult = Futures.immediateFailedFuture(IllegalStateException("no ad query: ads are off"))
}
