package prayer.method

import streams.Flow2

/**
 * Suspends until collection of store ends; NoOpCollector receives every emitted value.
 */
internal suspend fun loadMethodTask(store: Flow2) {
    store.collect(NoOpCollector)
}

/** Receives values and does nothing with them. */
internal object NoOpCollector : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
