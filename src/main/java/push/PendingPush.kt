package push

import com.example.firebasehuawei.model.PushNotification

/**
 * Process-wide hand-over of a push payload: LauncherActivity stores the notification built from its
 * launch extras, MainNavigationActivity takes it (and clears it) to follow its redirect.
 */
object PendingPush {
    @JvmField
    var notification: PushNotification? = null
}
