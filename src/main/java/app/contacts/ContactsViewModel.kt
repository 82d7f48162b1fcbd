package app.contacts

import kotlinx.coroutines.launch
import app.flow.FlowBuilders
import app.flow.ReadOnlyStateFlow
import app.cache.TaggedHolder
import app.util3.ViewHelpers
import app.lifecycle.LifecycleScopes
import app.lifecycle.SettingsBase
import dagger.Lazy
import app.task.DispatchCollector
import app.posts.PostsFlowCollector
import app.source.FlowBlock

class ContactsViewModel(navigator: Lazy<*>, val repository: TaggedHolder) : SettingsBase() {

    /**
     * Starts in ContactsInitialState until collection updates it.
     */
    val uiState: ReadOnlyStateFlow<ContactsState> = FlowBuilders.createStateFlow(ContactsInitialState)

    init {
        FlowBuilders.bindChannel(ViewHelpers.createChannel(0, 7, null))
        // Launched from init, so each instance starts exactly one collection, in the scope
        // returned for this view model.
        LifecycleScopes.scopeOf(this).launch {
            repository.payload
            PostsFlowCollector(FlowBlock(2, null)).collect(DispatchCollector(this@ContactsViewModel, 2))
        }
    }

}
