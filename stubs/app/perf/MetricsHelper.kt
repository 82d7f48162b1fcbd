/* Stand-in for firebase-perf's metric finisher under the name app/compose/util/ComposeHelpers.kt uses: measures and sends nothing (as the firebase-perf stand-ins). */
package app.perf

import app.metrics.MetricCounter

object MetricsHelper {
    @JvmStatic
    fun finish(counter: MetricCounter) {
    }
}
