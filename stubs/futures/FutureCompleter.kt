/* androidx.concurrent CallbackToFutureAdapter's Completer and Resolver under the names app/lambda2/MultiTypeDispatcher.kt uses. */
package futures

typealias FutureCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
typealias CompleterResolver = androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>
