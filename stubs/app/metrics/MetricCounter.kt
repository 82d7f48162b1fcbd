/* Stand-in for firebase-perf's metric builder under the name app/compose/util/ComposeHelpers.kt uses: keeps the last duration recorded. */
package app.metrics

open class MetricCounter {
    @JvmField var value: Long = 0

    fun record(duration: Long) {
        value = duration
    }
}
