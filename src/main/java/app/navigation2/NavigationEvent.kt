package app.navigation2

/**
 * A one-time navigation event sent through RouteState's channel to the screen's NavHost
 * (MimeTraViewModel.refresh sends Back).
 */
sealed class NavigationEvent {
    /** Pops the current destination. */
    object Back : NavigationEvent()
}

/** A toolbar item's action, the other event the screen's event lambda (MultiActionLambda case 5) tells from Back: opens [route]. */
class ToolbarItemAction(val route: Route) : NavigationEvent()
