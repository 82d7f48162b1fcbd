package app.device2

import android.view.KeyEvent
import modifier.BaseInputHandler

class KeyEventForwarder : BaseInputHandler(), KeyEventHandler {
    var onKeyCallback: ((KeyEventInfo) -> Boolean)? = null
    /**
     * Returns false (unhandled) when no callback is set; otherwise the callback's result decides.
     */
    override fun onKeyEvent(event: KeyEvent) = onKeyCallback != null && onKeyCallback!!(KeyEventInfo(event))
    override fun onKeyPreIme(event: KeyEvent): Boolean = false
}
