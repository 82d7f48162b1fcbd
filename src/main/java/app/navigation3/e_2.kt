package app.navigation3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass

/**
 * navigation-compose's NavHost entry point as the minified code calls it (e_2.b): controller, start
 * destination, then modifier, content alignment, graph route, enter/exit/pop-enter/pop-exit
 * transitions and the graph builder. A null argument takes NavHost's own default (pop transitions
 * default to the enter/exit ones).
 */
object e_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun b(
        navController: NavHostController,
        startDestination: Any,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        route: KClass<*>?,
        enterTransition: Function1<*, *>?,
        exitTransition: Function1<*, *>?,
        popEnterTransition: Function1<*, *>?,
        popExitTransition: Function1<*, *>?,
        builder: Function1<*, *>
    ) {
        val enter = (enterTransition ?: D3.a(21)) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
        val exit = (exitTransition ?: D3.a(22)) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
        NavHost(
            navController,
            startDestination,
            modifier ?: Modifier,
            contentAlignment ?: Alignment.TopStart,
            route,
            emptyMap(),
            enter,
            exit,
            (popEnterTransition ?: enter) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
            (popExitTransition ?: exit) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
            null,
            builder as NavGraphBuilder.() -> Unit
        )
    }
}
