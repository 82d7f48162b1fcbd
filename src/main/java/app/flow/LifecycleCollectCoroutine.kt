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
