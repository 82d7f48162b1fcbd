/*
 * AndroidX Navigation (2.8.5) members under the minified names the app's lambda grab-bag (app/lambda2/SwitchLambda)
 * calls, where the library keeps them private or protected (reached by reflection):
 * - case 4 (Navigator.navigate's step per back-stack entry): b = entry.destination, h/a() = the entry's
 *   arguments, navigator.c(destination) = navigate(destination, null, null, null) (the lambda passes only the
 *   destination and keeps no NavOptions), navigator.b() = its protected state, state.b(dest, args) =
 *   createBackStackEntry, destination.a(args) = addInDefaultArgs.
 * - case 5 (NavController.restoreState): a = the controller's context, b = its restorable state
 *   (d = navigatorStateToRestore, e = backStackToRestore, l = backStackMap, m = backStackStates), e = deepLinkHandled.
 */
package navstate

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

val NavBackStackEntry.b: NavDestination get() = destination

val NavBackStackEntry.h: NavBackStackEntry get() = this

fun NavBackStackEntry.a(): Bundle? = arguments

fun <D : NavDestination> Navigator<D>.c(destination: D): NavDestination? = navigate(destination, null, null, null)

fun Navigator<*>.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

fun NavDestination.a(arguments: Bundle?): Bundle? = addInDefaultArgs(arguments)

private fun NavController.field(name: String) =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }

val NavController.a: Context get() = field("context").get(this) as Context

val NavController.b: RestorableState get() = RestorableState(this)

var NavController.e: Boolean
    get() = field("deepLinkHandled").getBoolean(this)
    set(value) = field("deepLinkHandled").setBoolean(this, value)

/** The controller's private state that restoreState fills, read and written in place. */
class RestorableState(private val controller: NavController) {
    var d: Bundle?
        get() = controller.field("navigatorStateToRestore").get(controller) as Bundle?
        set(value) = controller.field("navigatorStateToRestore").set(controller, value)

    /** Set from the saved bundles; the library keeps the entry states built from them (so it is not read back). */
    var e: Array<Bundle>?
        get() = throw UnsupportedOperationException("backStackToRestore holds entry states, not bundles")
        set(value) = controller.field("backStackToRestore")
            .set(controller, value?.map { EntryStates.fromBundle(it) }?.toTypedArray<Parcelable>())

    @Suppress("UNCHECKED_CAST")
    val l: MutableMap<Int, String?>
        get() = controller.field("backStackMap").get(controller) as MutableMap<Int, String?>

    @Suppress("UNCHECKED_CAST")
    val m: MutableMap<String, ArrayDeque<Parcelable>>
        get() = controller.field("backStackStates").get(controller) as MutableMap<String, ArrayDeque<Parcelable>>
}
