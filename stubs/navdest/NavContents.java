/*
 * Reads the (module-internal) content lambdas of navigation-compose's destinations, 2.8.5: a dialog
 * destination's content(entry) and a composable destination's content(scope, entry), as compiled.
 */
package navdest;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class NavContents {
    private NavContents() {}

    public static Function3<NavBackStackEntry, Composer, Integer, Unit> dialog(DialogNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }

    public static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> composable(ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose_release();
    }
}
