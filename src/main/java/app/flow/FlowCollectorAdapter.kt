/*
 * Wraps a (T) -> Unit as a FlowCollector, passing each emitted value to action; equality and hash
 * follow the wrapped action.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(private val action: (T) -> Unit) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		action.invoke(value);
	}
	override fun equals(other: Any?): Boolean {
		return other is FlowCollectorAdapter<*> && this.action == other.action;
	}
	override fun hashCode(): Int = this.action.hashCode();
}
