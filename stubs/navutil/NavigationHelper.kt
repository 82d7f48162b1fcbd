/*
 * Stand-in for androidx Navigation's navigate-with-defaults step as app/cache/CompositeHandler's bottom-navigation
 * step calls it: navigate(controller, destination, options, flag, default bits). A String destination is a route,
 * an Int one a destination id; options are passed on, the flag and default bits are not used.
 */
package navutil

import androidx.navigation.NavController
import androidx.navigation.NavOptions

object NavigationHelper {
    @JvmStatic
    fun navigate(router: NavController, destination: Any?, options: NavOptions?, flag: Boolean, defaults: Int) {
        when (destination) {
            is String -> router.navigate(destination, options)
            is Int -> router.navigate(destination, null, options)
        }
    }
}
