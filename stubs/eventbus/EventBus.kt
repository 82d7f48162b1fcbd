/*
 * Stand-in for Firebase components' EventBus (package-private in firebase-components): the subscriber the
 * FirebaseMessaging auto-init branch of app/app/util/NetworkStateHolder subscribes to data-collection-default
 * changes, with its default executor; it forwards to the public Subscriber it wraps.
 */
package eventbus

import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.events.EventHandler
import com.google.firebase.events.Subscriber
import java.util.concurrent.Executor

class EventBus(private val subscriber: Subscriber, @JvmField val defaultExecutor: Executor) {
    fun subscribe(executor: Executor, handler: EventHandler<DataCollectionDefaultChange>) {
        subscriber.subscribe(DataCollectionDefaultChange::class.java, executor, handler)
    }
}
