package app.di

/**
 * Binding 61 (navigatorFactoryProvider, scoped): resolved before each RouteState is built
 * (bindings 60 and 79). Written here: ServiceFactory builds NavigatorFactory() and nothing declared
 * it; no caller reads a member of it.
 */
class NavigatorFactory
