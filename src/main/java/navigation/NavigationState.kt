package navigation

import app.deeplink2.DeepLinkEntry
import androidx.navigation.NavController

/**
 * The main bottom navigation's state as app/cache/CompositeHandler's item-selected step reads it: its entries
 * (each a menu item id and its destination) and the router that navigates to them, both created on first use.
 */
class NavigationState(
    @JvmField val items: Lazy<List<DeepLinkEntry>>,
    @JvmField val router: Lazy<NavController?>,
)
