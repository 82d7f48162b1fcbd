/* The popup editor's component under the name PopupThekerDialog uses: callbacks.DispatchingCallback. */
package component

typealias DialogComponent = callbacks.DispatchingCallback
