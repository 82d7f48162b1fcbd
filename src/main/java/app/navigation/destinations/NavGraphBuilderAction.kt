/*
 * Builds the navigation graph as a function applied to a NavGraphBuilder. When caseIndex is not 0,
 * it creates a nested graph with MainGraph as its route and MainListScreen as its start, fills it
 * by running case 0 on the nested builder, and adds it to the outer builder. Case 0 registers two
 * composable destinations, the main list and the details route. Both draw through
 * ComposableRouteContent with the same view model and differ only in the case index.
 */
package app.navigation.destinations

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import app.home2.MimeTraViewModel
import app.navigation2.SerializableNavType
import app.navigation3.NavigationExt
import com.caltavik.mimetra.data.model.MimeTraEntity
import com.caltavik.mimetra.ui.mimetra.compose.MimeTraActivity
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class NavGraphBuilderAction(
    private val viewModel: MimeTraViewModel,
    private val caseIndex: Int
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(navBuilder: NavGraphBuilder) {
        val emptyMap = emptyMap<KType, NavType<*>>()
        when (caseIndex) {
            0 -> {
                val mainListComposable = ComposableRouteContent(viewModel, 0)
                val composableWrapper = androidx.compose.runtime.internal.composableLambdaInstance(-1316327932, true, mainListComposable)
                // The list route has no arguments, so it gets the empty type map.
                NavigationExt.composable(navBuilder, MainListScreen::class, emptyMap, composableWrapper)


                val detailsComposable = ComposableRouteContent(viewModel, 1)
                // The details route holds a MimeTraEntity, so navigation needs a NavType for that
                // type to put it into and read it from the route.
                val detailsArgMap = mapOf(
                    Pair(
                        typeOf<MimeTraEntity>(),
                        SerializableNavType(MimeTraEntity.serializer())
                    )
                )
                val detailsWrapper = androidx.compose.runtime.internal.composableLambdaInstance(-1865172805, true, detailsComposable)
                // Without the MimeTraEntity entry in this map, navigation would have no NavType
                // for the route's entity property.
                NavigationExt.composable(navBuilder, GodNameDetailsScreen::class, detailsArgMap, detailsWrapper)
            }
            else -> {
                val defaultIndex = MimeTraActivity.DEFAULT_INDEX
                val mainListRoute = MainListScreen
                val resultBuilder = NavGraphBuilderAction(viewModel, 0)
                // MainListScreen becomes the nested graph's start destination, and
                // MainGraph::class is the route that identifies the graph.
                val graphBuilder = NavGraphBuilder(navBuilder.provider, mainListRoute, MainGraph::class, emptyMap)
                // The nested builder must be filled before destination() is called, because
                // destination() builds the graph from it at that point.
                resultBuilder.invoke(graphBuilder)
                navBuilder.destination(graphBuilder)
            }
        }
    }
}
