package platform

import capture.SlotMap

/**
 * Stand-ins for Compose UI's semantics node pieces that B_2 kind 13 reads: a node with its id and
 * configuration (properties by key), the adjusted-bounds node wrapper, and the snapshot kept between passes.
 */
class NodeConfig(@JvmField val props: SlotMap = SlotMap())

class SemanticsNodeRef(@JvmField val id: Int, @JvmField val config: NodeConfig = NodeConfig())

class AdjustedNode(@JvmField val node: SemanticsNodeRef)

class NodeSnapshot(node: SemanticsNodeRef, @JvmField val nodes: SlotMap) {
    @JvmField val config: NodeConfig = node.config
    @JvmField val id: Int = node.id
}
