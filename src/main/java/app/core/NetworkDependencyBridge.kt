package app.core

/**
 * The network module's bridge into the app (written here: HeaderInterceptor and TokenAuthenticator
 * take it and call none of its members; the graph hands them the context holder and the platform
 * adapter), so any object stands for it.
 */
typealias NetworkDependencyBridge = Any
