/*
 * Stand-in for the data-collection-default change handler (kind 9 of a multi-role SDK lambda) that the
 * FirebaseMessaging auto-init branch of app/app/util/NetworkStateHolder subscribes: it is handed no holder, and
 * isAutoInitEnabled reads the data-collection default afresh on each call, so a change needs no step here.
 */
package handlers

import com.google.firebase.DataCollectionDefaultChange
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler

class ChangeHandler(@JvmField val kind: Int) : EventHandler<DataCollectionDefaultChange> {
    override fun handle(event: Event<DataCollectionDefaultChange>) {}
}
