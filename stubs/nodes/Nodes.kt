/*
 * Stand-in for an outside SDK internal that app/cache/CompositeHandler.kt reaches under this readable name; no served
 * library holds it under this name, so only the members CompositeHandler uses are here. Compose UI's layout node as its depth-sorted set sees it, the set, and its depth ordering.
 */
package nodes

import java.util.TreeSet

open class Node(@JvmField val depth: Int) {
    @JvmField var attached = false
    fun isAttached(): Boolean = attached
}

object NodeOrdering {
    @JvmField val byDepth: Comparator<Node> = Comparator { a, b -> if (a.depth != b.depth) a.depth.compareTo(b.depth) else a.hashCode().compareTo(b.hashCode()) }
}

class NodeSet(comparator: Comparator<Node>) : TreeSet<Node>(comparator)
