package app.deeplink2

/**
 * One entry of the main bottom navigation (navigation.NavigationState.items): the menu item id and the
 * destination (a route or a destination id) app/cache/CompositeHandler navigates to when it is selected.
 */
class DeepLinkEntry(
    @JvmField val itemId: Int,
    @JvmField val destination: Any,
)
