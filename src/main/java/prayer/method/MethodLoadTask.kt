package prayer.method

import streams.Flow2

/**
 * Suspends until collection of store ends; NoOpCollector receives every emitted value.
 */
internal suspend fun loadMethodTask(store: Flow2) {
    store.collect(NoOpCollector)
}
