package app.navigation2

/**
 * A destination of the app's typed navigation graph: the start destination a NavHost is given
 * (NavHostUtils.NavHost). Destinations are route objects; the type carries no members.
 */
interface Route
