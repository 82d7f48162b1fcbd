/*
 * Stand-in for the peer factory that app/bridge/DelegatingWrapper.kt's web-message-listener role hands to
 * IsomorphicObjectBoundaryInterface.getOrCreatePeer, under this name: kind 10 builds androidx.webkit's
 * JavaScriptReplyProxyImpl around the reply proxy's boundary interface (as the library's adapter does). Only that
 * kind is used by the app.
 */
package session

import androidx.webkit.internal.JavaScriptReplyProxyImpl
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class TextFieldState(@JvmField val target: Any?, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        10 -> JavaScriptReplyProxyImpl(target as JsReplyProxyBoundaryInterface)
        else -> throw IllegalStateException("unknown kind $kind")
    }
}
