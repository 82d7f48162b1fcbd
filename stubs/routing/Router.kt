/*
 * Stand-in name for androidx Navigation's NavController as app/cache/CompositeHandler's bottom-navigation step
 * reaches it (the router a navigation state holds).
 */
package routing

typealias Router = androidx.navigation.NavController
