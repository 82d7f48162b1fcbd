/*
 * Stand-in for navigation-compose's NavHost dispose effect under the readable name MultiActionLambda case 1 builds
 * (DisposeCallbacks(4, visibleEntries, composeNavigator)): when the NavHost leaves composition, every entry still
 * visible has its transition marked complete on the compose navigator (the library's
 * onDispose { visibleEntries.forEach { composeNavigator.onTransitionComplete(it) } }). Kind 4 is the only kind built.
 */
package app.task

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class DisposeCallbacks(
    private val kind: Int,
    private val visibleEntries: State<*>,
    private val navigator: ComposeNavigator,
) : DisposableEffectResult {
    override fun dispose() {
        if (kind != 4) return
        (visibleEntries.value as List<*>).forEach { navigator.onTransitionComplete(it as NavBackStackEntry) }
    }
}
