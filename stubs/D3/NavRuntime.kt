/*
 * AndroidX Navigation (2.8.5) classes under the minified names the app's lambda grab-bag (app/lambda2/SwitchLambda,
 * cases 4 and 5: Navigator.navigate's per-entry step and the NavController state restore) uses: N = Navigator,
 * F_2 = NavOptions, y_2 = NavDestination, j_2 = NavBackStackEntry, k = NavBackStackEntryState (see below).
 */
package D3

typealias N<D> = androidx.navigation.Navigator<D>
typealias F_2 = androidx.navigation.NavOptions
typealias y_2 = androidx.navigation.NavDestination
typealias j_2 = androidx.navigation.NavBackStackEntry
// NavBackStackEntryState is module-internal to Kotlin callers, so k stands for it through its Parcelable interface;
// k(bundle) builds the real entry state (navstate.EntryStates).
typealias k = android.os.Parcelable

fun k(state: android.os.Bundle): android.os.Parcelable = navstate.EntryStates.fromBundle(state)
