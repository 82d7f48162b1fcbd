/*
 * Exposes contact screen state as a StateFlow that starts in ContactsInitialState. On creation it
 * binds a new channel, then launches a coroutine that reads the repository payload and collects a
 * flow built from FlowBlock into DispatchCollector.
 */
package app.contacts

import kotlinx.coroutines.launch
import app.flow.FlowBuilders
import kotlinx.coroutines.flow.MutableStateFlow
import app.cache.TaggedHolder
import app.util3.ViewHelpers
import lifecycle.LifecycleScopes
import androidx.lifecycle.ViewModel
import dagger.Lazy
import app.task.DispatchCollector
import kotlinx.coroutines.flow.flow as PostsFlowCollector
import app.source.FlowBlock

class ContactsViewModel(navigator: Lazy<*>, val repository: TaggedHolder) : ViewModel() {

    val uiState: MutableStateFlow<ContactsState> = FlowBuilders.createStateFlow(ContactsInitialState)

    init {
        FlowBuilders.bindChannel(ViewHelpers.createChannel())
        LifecycleScopes.scopeOf(this).launch {
            repository.payload
            PostsFlowCollector(FlowBlock(2, null)).collect(DispatchCollector(this@ContactsViewModel, 2))
        }
    }

}
