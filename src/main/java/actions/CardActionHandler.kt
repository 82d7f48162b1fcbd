package actions

import app.ui.listener.ItemClickListener
import javax.inject.Provider

/**
 * The home screen's card listener as the prayer-times permission card reads it (app/lambda2/ViewActionHandler.kt,
 * case 5): besides item clicks it hands out the holder of the activity on screen (app.sync.ActivityHolder), so the
 * card's action can ask that activity for the location permission. Written from that caller; nothing in the tree
 * held this role.
 */
interface CardActionHandler : ItemClickListener {
    val activityHolderProvider: Provider<*>
}
