/*
 * Stand-in for an appcompat-internal listener under the minified name that app/cache/CompositeHandler.kt
 * implements, with the three callbacks it overrides: a(int), l(int) and o(int, float) (a page/scroll-state
 * style listener; which appcompat class it is cannot be told from the tree).
 */
package androidx.appcompat.widget

interface W_2 {
    fun a(value: Int)

    fun l(value: Int)

    fun o(position: Int, offset: Float)
}
