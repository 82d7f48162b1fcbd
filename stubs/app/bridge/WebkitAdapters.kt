/*
 * androidx.webkit internals that app/bridge/DelegatingWrapper.kt's web-message-listener role (the library's
 * WebMessageListenerAdapter) reaches under these names:
 * - ReplyProxyAdapter: the library's JavaScriptReplyProxyImpl;
 * - FeatureFlags.ARRAY_BUFFER: the library's WEB_MESSAGE_ARRAY_BUFFER feature.
 */
package app.bridge

import androidx.webkit.internal.ApiFeature
import androidx.webkit.internal.WebViewFeatureInternal

typealias ReplyProxyAdapter = androidx.webkit.internal.JavaScriptReplyProxyImpl

object FeatureFlags {
    @JvmField val ARRAY_BUFFER: ApiFeature = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER
}
