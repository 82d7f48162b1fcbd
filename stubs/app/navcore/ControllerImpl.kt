/*
 * AndroidX Navigation's destination lookup under the readable name MultiActionLambda case 5 uses
 * (ControllerImpl.findDestination(id, graph, matchingDest, searchChildren)): the graph itself when its id matches,
 * else the graph's own node search (its children, then its parents).
 */
package app.navcore

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object ControllerImpl {
    fun findDestination(destinationId: Int, graph: NavGraph, matchingDest: NavDestination?, searchChildren: Boolean): NavDestination? =
        if (graph.id == destinationId) graph else graph.findNode(destinationId)
}
