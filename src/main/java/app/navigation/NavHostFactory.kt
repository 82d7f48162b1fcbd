package app.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.navigation2.Route
import app.navigation3.NavHostUtils

/**
 * The god-names screen's NavHost (MimeTraActivity): the app's NavHost (NavHostUtils.NavHost, with
 * its fade transitions) over [startDestination], its destinations added by [builder]. Not in the
 * first commit: written from that caller.
 */
@Composable
fun NavHostFactory(navController: NavHostController, startDestination: Route, builder: (NavGraphBuilder) -> Unit) {
    NavHostUtils.NavHost(navController, startDestination, builder)
}
