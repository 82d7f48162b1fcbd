package app.navigation3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * navigation-compose's typed `composable<T>(typeMap) { ... }` as it stands once inlined, under the
 * name NavGraphBuilderAction calls it by: adds a compose destination for the route class [route]
 * (its arguments read through [typeMap]) whose content is the compose lambda [content], called
 * with the destination's AnimatedContentScope and back-stack entry. Not in the first commit.
 */
object NavigationExt {
    @JvmStatic
    fun composable(builder: NavGraphBuilder, route: KClass<*>, typeMap: Map<KType, NavType<*>>, content: ComposableLambda) {
        builder.destination(
            ComposeNavigatorDestinationBuilder(
                builder.provider.getNavigator(ComposeNavigator::class.java), route, typeMap
            ) { entry -> content(this, entry, currentComposer, 0) }
        )
    }
}
