/*
 * Draws the screen for one destination, chosen by caseIndex. Case 0 shows the main list content
 * with the view model. Any other value reads the details route from the back stack entry and
 * passes its entity and the view model to b_2.b.
 */
package app.navigation.destinations

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.home2.MimeTraViewModel

class ComposableRouteContent(
    private val viewModel: MimeTraViewModel,
    private val caseIndex: Int
) : Function4<x.g_2, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: x.g_2,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        when (caseIndex) {
            0 -> {
                screens.ScreenContents.MimeTraContent(viewModel, composer, 0)
            }
            else -> {
                // toRoute rebuilds the route object from the entry's arguments, so the entity is
                // read back through the NavType that NavGraphBuilderAction registers for
                // MimeTraEntity.
                val destinationData = backStackEntry.toRoute<GodNameDetailsScreen>()

                val mimeTraEntity = destinationData.entity

                androidx.media3.session.legacy.b_2.b(mimeTraEntity, viewModel, composer, 0)
            }
        }
    }

}
