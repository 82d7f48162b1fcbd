package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects only while STARTED; stopping cancels collection, and each restart collects the flow
 * afresh.
 */
suspend fun <T> Lifecycle.collectWhileStarted(flow: Flow<T>, action: (T) -> Unit) {
	repeatOnLifecycle(Lifecycle.State.STARTED, {
		withContext(Dispatchers.Main.immediate, {
			flow.collect(FlowCollectorAdapter(action));
		});
	});
}

/**
 * The block app/util5/AppUtils.collectFlow launches as its effect: collects flow into onEvent while owner is at
 * least STARTED (see collectWhileStarted). The fourth argument is the coroutine's completion, passed as null there.
 */
class LifecycleCollectCoroutine(
	private val owner: androidx.lifecycle.LifecycleOwner,
	private val flow: Flow<*>,
	private val onEvent: Function1<*, *>,
	@Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
		owner.lifecycle.collectWhileStarted(flow as Flow<Any?>, onEvent as (Any?) -> Unit)
	}
}
