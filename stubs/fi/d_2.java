/*
 * Stand-in for navigation-compose's private createNavController(context) (NavHostController.kt, 2.8.5), which
 * the app's lazy factories reach under this minified name (ObjectFactory descriptor 5). Same body as the
 * library's: a NavHostController with the compose nav-graph, composable and dialog navigators added (Java, since
 * Kotlin sees ComposeNavGraphNavigator as internal).
 */
package fi;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public final class d_2 {
    private d_2() {}

    public static NavHostController d(Context context) {
        NavHostController controller = new NavHostController(context);
        controller.getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(controller.getNavigatorProvider()));
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }
}
