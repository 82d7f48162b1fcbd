/*
 * A minified owner (R8 merged class) of library statics, as the app's multi-role lambdas call them:
 * j = AndroidX Navigation's NavDestination.hierarchy (the destination, then each parent up to the root graph), as
 * MultiActionLambda case 0 (the up-navigation options) walks it.
 */
package com.google.android.play.core.appupdate

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object b_2 {
    @JvmStatic
    fun j(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
