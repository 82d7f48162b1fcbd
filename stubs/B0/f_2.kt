package B0

/**
 * Stand-in for Compose's draw invalidation under a minified name (app/home/StateCollector case 7 calls l(node) when
 * a ripple node gets its state layer): the stand-in ripple nodes draw nothing, so there is nothing to redraw.
 */
object f_2 {
    @JvmStatic
    fun l(node: Any?) {}
}
