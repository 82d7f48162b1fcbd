package app.navigation.auth

import app.navigation2.Route

/**
 * The sign-in (auth) screens' navigation graph: the start destination of the RouteState that the
 * object graph builds as binding 79 (MainGraph is binding 60's). Written here: ServiceFactory names
 * it and nothing declared it; like MainGraph it carries no members.
 */
object AuthGraph : Route
