package navdest

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/*
 * navigation-compose's destinations under the minified names app/ui/compose/ComposableContent uses (the
 * bodies of DialogHost, kind 0, and NavHost, kind 2): t_2 = DialogNavigator.Destination whose content is g
 * (invoked as c(entry, composer, changed)), h_2 = ComposeNavigator.Destination whose content is f (invoked as
 * e(scope, entry, composer, changed)).
 */
typealias t_2 = androidx.navigation.compose.DialogNavigator.Destination
typealias h_2 = androidx.navigation.compose.ComposeNavigator.Destination

val t_2.g: DialogContent get() = DialogContent(NavContents.dialog(this))
val h_2.f: DestinationContent get() = DestinationContent(NavContents.composable(this))

class DialogContent(private val content: (NavBackStackEntry, Composer, Int) -> Unit) {
    fun c(entry: NavBackStackEntry, composer: Composer, changed: Int) = content(entry, composer, changed)
}

class DestinationContent(private val content: (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit) {
    fun e(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        content(scope, entry, composer, changed)
}
