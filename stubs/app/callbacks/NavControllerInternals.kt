/*
 * Stand-ins for AndroidX Navigation (2.8.5) internals that the app's copies of NavController.navigateUp, its
 * deep-link relaunch and NavHost's lifecycle-owner effect (MultiActionLambda cases 0, 2 and 5) reach under readable
 * names: the library classes themselves (NavController, NavGraph, NavDestination, NavDeepLinkBuilder), with the
 * members those copies read forwarded to the library's. "impl" is the controller itself (2.8.5 keeps in
 * NavController what later versions move to NavControllerImpl); details/graphDetails are the destination itself.
 * The library keeps the controller's activity, deepLinkHandled, lifecycle owner and observer, its back-stack count,
 * and the deep-link builder's destinations, graph, intent and destination check private: reached by reflection.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import java.lang.reflect.Field

/** NavDeepLinkBuilder's private DeepLinkDestination, held only as Any. */
typealias DrawerSettingsThemeItemBinding = Any

/** A new NavDeepLinkBuilder.DeepLinkDestination(destinationId, arguments). */
fun DrawerSettingsThemeItemBinding(destinationId: Int, arguments: Bundle?): Any =
    Class.forName("androidx.navigation.NavDeepLinkBuilder\$DeepLinkDestination")
        .getDeclaredConstructor(Int::class.javaPrimitiveType, Bundle::class.java)
        .apply { isAccessible = true }.newInstance(destinationId, arguments)

private fun navField(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }

val NavController.impl: NavController get() = this

fun NavController.destinationCount(): Int =
    NavController::class.java.getDeclaredMethod("getDestinationCountOnBackStack").apply { isAccessible = true }
        .invoke(this) as Int

val NavController.activity: Activity? get() = navField(NavController::class.java, "activity").get(this) as Activity?

val NavController.deepLinkHandled: Boolean get() = navField(NavController::class.java, "deepLinkHandled").getBoolean(this)

fun NavController.graph(): NavGraph = graph

fun NavController.rootGraph(): NavGraph = graph

fun NavController.currentDestination(): NavDestination? = currentDestination

var NavController.lifecycleOwner: LifecycleOwner?
    get() = navField(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = navField(NavController::class.java, "lifecycleOwner").set(this, value)

val NavController.lifecycleObserver: LifecycleObserver
    get() = navField(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver

fun LifecycleOwner.lifecycle(): Lifecycle = lifecycle

val NavDestination.details: NavDestination get() = this

val NavGraph.graphDetails: NavGraph get() = this

/** The deep-link match against this graph, its children and parents (what navigateUp's relaunch uses). */
fun NavGraph.matchDeepLink(request: NavDeepLinkRequest, lastVisited: NavGraph): NavDestination.DeepLinkMatch? =
    matchDeepLinkComprehensive(request, true, true, lastVisited)

object StartDestinations {
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}

@Suppress("UNCHECKED_CAST")
val NavDeepLinkBuilder.destinations: MutableList<Any>
    get() = navField(NavDeepLinkBuilder::class.java, "destinations").get(this) as MutableList<Any>

val NavDeepLinkBuilder.graph: NavGraph? get() = navField(NavDeepLinkBuilder::class.java, "graph").get(this) as NavGraph?

val NavDeepLinkBuilder.intent: Intent get() = navField(NavDeepLinkBuilder::class.java, "intent").get(this) as Intent

fun NavDeepLinkBuilder.verifyDestinations() {
    NavDeepLinkBuilder::class.java.getDeclaredMethod("verifyAllDestinations").apply { isAccessible = true }.invoke(this)
}

fun NavDeepLinkBuilder.createTaskStack(): TaskStackBuilder = createTaskStackBuilder()
