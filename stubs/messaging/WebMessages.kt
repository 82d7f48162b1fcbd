/*
 * androidx.webkit's web message and message listener under the names app/bridge/DelegatingWrapper.kt's
 * web-message-listener role (androidx.webkit.internal.WebMessageListenerAdapter) uses.
 */
package messaging

typealias WebMessageData = androidx.webkit.WebMessageCompat

typealias MessageListener = androidx.webkit.WebViewCompat.WebMessageListener
