package semantics

/** Stand-in for Compose's SemanticsPropertyKey and the one key B_2 kind 13 reads (Text). */
class PropertyKey(@JvmField val name: String) {
    override fun toString(): String = "PropertyKey: $name"
}

object PropertyKeys {
    @JvmField val TEXT = PropertyKey("Text")
}
