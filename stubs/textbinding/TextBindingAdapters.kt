/*
 * Stand-in for the Kotlin standard library's collections facade as app/launch/OverlayLauncher.kt names it
 * (textbinding.TextBindingAdapters): listOf(element) forwards to kotlin.collections.listOf.
 */
package textbinding

object TextBindingAdapters {
    @JvmStatic fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)
}
