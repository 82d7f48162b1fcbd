package ji

/**
 * Stand-ins for material-ripple's ripple container under minified names (app/home/StateCollector case 6):
 * f_2.b(view) creates the container for a view, e_2.a(node) hands a ripple node its host view, one per node.
 */
class e_2(val view: Any?) {
    private val hosts = HashMap<Any, O.j_2>()

    fun a(node: Any): O.j_2 = hosts.getOrPut(node) { O.j_2() }
}

object f_2 {
    @JvmStatic
    fun b(view: Any?): e_2 = e_2(view)
}
