package Y8

import com.google.firebase.components.Component

/**
 * A component in the dependency graph of NavHostUtils.detectCycles (firebase-components'
 * CycleDetector.ComponentNode, which is package-private): a is the component, b the nodes it
 * depends on, c the nodes that depend on it.
 */
class h_2(@JvmField val a: Component<*>) {
    @JvmField val b: MutableSet<h_2> = HashSet()
    @JvmField val c: MutableSet<h_2> = HashSet()
}
