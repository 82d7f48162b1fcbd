/*
 * Builds a fixed sample list of 50 contacts with ids 1 to 50, waits half a second to mimic
 * loading, then emits the whole list once.
 */
package sample.contacts

import com.caltavik.sample.domain.model.Contact
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ContactsLoader {

    suspend fun load(
        emit: FlowCollector<List<Contact>>
    ) {
        // The capacity matches the loop count, so the list never grows while being filled.
        val contacts = ArrayList<Contact>(50).also { list ->
            for (i in 1..50) {
                list.add(
                    Contact(
                        i,
                        "Bob Johnson: $i",
                        "+000001",
                        "john@example.com"
                    )
                )
            }
        }
        delay(500)
        emit.emit(contacts)
    }
}
