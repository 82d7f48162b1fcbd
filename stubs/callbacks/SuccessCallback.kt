/* A task success callback under the name app/lambda2/MultiTypeDispatcher.kt calls: a function of the result. */
package callbacks

typealias SuccessCallback = (Any?) -> Unit
