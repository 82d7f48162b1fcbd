/* Compose's onDispose {} result under the readable name MultiActionLambda case 2 returns: disposing does nothing. */
package app.navhost

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposeResult : DisposableEffectResult {
    override fun dispose() {}
}
