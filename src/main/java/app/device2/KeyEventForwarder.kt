package app.device2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.Modifier.Node as BaseInputHandler
import androidx.compose.ui.input.key.KeyInputModifierNode

// Compose's key-input node under minified names: the callback takes the Compose KeyEvent itself, and
// onKeyPreIme is the node's onPreKeyEvent.
private typealias KeyEventInfo = KeyEvent
private fun KeyEventInfo(event: KeyEvent): KeyEventInfo = event

class KeyEventForwarder : BaseInputHandler(), KeyInputModifierNode {
    var onKeyCallback: ((KeyEventInfo) -> Boolean)? = null
    /**
     * Returns false (unhandled) when no callback is set; otherwise the callback's result decides.
     */
    override fun onKeyEvent(event: KeyEvent) = onKeyCallback != null && onKeyCallback!!(KeyEventInfo(event))
    override fun onPreKeyEvent(event: KeyEvent): Boolean = false
}
