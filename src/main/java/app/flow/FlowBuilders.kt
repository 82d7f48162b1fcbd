package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The flow builders view models call (kotlinx.coroutines' MutableStateFlow(value) and
 * Channel.receiveAsFlow()). Written here: the tree declared the object nowhere.
 */
object FlowBuilders {
    /** A state flow that starts at [value]. */
    fun <T> createStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** The channel's elements as a flow; each element reaches one collector. */
    fun <T> bindChannel(channel: Channel<T>): Flow<T> = channel.receiveAsFlow()
}
