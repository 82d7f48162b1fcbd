package links

import app.deeplink.DeepLink

/**
 * Process-wide hand-over of a deep link: LauncherActivity stores the ACTION_VIEW link it was
 * started with, MainNavigationActivity takes it (and clears it) once the main screen is up.
 */
object Preconditions {
    @JvmField
    var pendingDeepLink: DeepLink? = null
}
