/*
 * Stand-in for an outside-library helper under a minified name (S5.g_2.l()) whose role could not be identified:
 * only app/navigation/destinations/ProvidersFactory.kt kinds 2 and 3 reach it, and nothing in the tree asks the
 * factory for those kinds. It yields no value (null), which those kinds wrap in a Compose state.
 */
package S5

object g_2 {
    @JvmStatic
    fun l(): Any? = null
}
