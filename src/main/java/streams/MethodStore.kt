package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The store of the selected calculation method (PrayerMethodManager.methodState): save() publishes a method and
 * collectors (the calculation-method screen) get the latest saved one and each later one; the initial value,
 * when null, is not emitted. Built as MethodStore(initial, Method::class.java, key).
 */
class MethodStore<T : Any>(initial: T?, val type: Class<T>, val key: String?) : Flow<T> {

    private val state = MutableStateFlow(initial)

    suspend fun save(value: T) {
        state.emit(value)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        state.filterNotNull().collect(collector)
    }
}

/** A flow of any element type, as loadMethodTask takes it. */
typealias Flow2 = Flow<*>
