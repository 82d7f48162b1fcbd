package coroutineutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.network.FlowCollectJob

/**
 * Launches a block in the owner's lifecycleScope that runs while the owner is at least in the
 * given state, through FlowCollectJob (written here: JuzListFragment calls it and the tree
 * declared it nowhere; ViewHelpers.asyncWithState has the same body).
 */
object LifecycleLaunchers {
    @JvmStatic
    fun launchOnLifecycle(
        owner: LifecycleOwner,
        context: CoroutineContext,
        start: CoroutineStart,
        state: Lifecycle.State,
        block: suspend (CoroutineScope) -> Unit,
    ): Job = owner.lifecycleScope.launch(context, start) { FlowCollectJob(owner, state, block).run() }
}
