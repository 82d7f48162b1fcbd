package app.compose.util

/** Key whose [function] supplies the value when no ancestor provides one. */
class FunctionHolder(supplier: () -> Any?) {
    /**
     * Not cached: each fallback lookup invokes it again.
     */
    @JvmField
    val function: () -> Any? = supplier
}
