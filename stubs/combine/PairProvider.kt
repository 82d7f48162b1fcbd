/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * The kind-numbered providers of the component graph that TaggedHolder tag 22 builds (each from the ones before it,
 * cached once); the SDK they wire is not served, so each provider holds its inputs and provides nothing.
 */
package combine

import javax.inject.Provider

class PairProvider(@JvmField val kind: Int, @JvmField val first: Provider<*>, @JvmField val second: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = null
}
