package home

/**
 * Whether the location permissions were requested once in this process; MainNavigationActivity
 * refreshes the location after an activity result only when they were.
 */
class LocationAccessRequester {
    var permissionsRequested: Boolean = false
}
