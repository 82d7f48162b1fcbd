package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.network.FlowCollectJob
import kotlin.coroutines.CoroutineContext

/**
 * The lifecycle-bound launch that app/ui/monthlyprayers/LaunchAdCoroutine calls as app.util.asyncWithState: the
 * same body as app.util3.ViewHelpers.asyncWithState (whose block parameter is typed as a raw Function2, which a Kotlin
 * lambda cannot be passed as): launch in the owner's lifecycleScope and run the block each time the owner's lifecycle
 * reaches [state] (FlowCollectJob, repeatOnLifecycle).
 */
fun asyncWithState(
    owner: LifecycleOwner,
    context: CoroutineContext,
    start: CoroutineStart,
    state: Lifecycle.State,
    block: suspend (CoroutineScope) -> Unit
): Job = owner.lifecycleScope.launch(context, start) { FlowCollectJob(owner, state, block).run() }
