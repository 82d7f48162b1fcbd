package app.source

import kotlinx.coroutines.flow.FlowCollector
import sample.contacts.ContactsLoader
import kotlin.coroutines.Continuation

/**
 * The body of a flow { } builder, one class for several flows chosen by kind (the compiled form of
 * a suspend lambda; the continuation is the lambda's own and unused here). Kind 2 is the sample
 * contacts flow of ContactsViewModel: ContactsLoader's fifty contacts after half a second. Written
 * here: the tree declared the class nowhere.
 */
class FlowBlock(val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (kind) {
            2 -> ContactsLoader().load(collector)
            else -> throw IllegalStateException("FlowBlock kind $kind")
        }
    }
}
