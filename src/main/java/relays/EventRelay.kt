package relays

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/**
 * The coroutine posts.video.LazyValueFactory case 4 launches on the main dispatcher for the shared flow it
 * returns (written here: the tree declared it nowhere and names no source of events for it). It holds the
 * flow the relayed events go to and emits nothing of its own.
 */
class EventRelay(
    @JvmField val events: MutableSharedFlow<Any?>,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
