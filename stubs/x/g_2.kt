package x

/**
 * Compose animation's AnimatedContentScope under its minified name: the receiver of a
 * navigation-compose destination's content (app/navigation/destinations/ComposableRouteContent,
 * app/ui/compose/ComposableContent).
 */
typealias g_2 = androidx.compose.animation.AnimatedContentScope
