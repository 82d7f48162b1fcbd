/* Guava's ListenableFuture under the name app/bridge/DelegatingWrapper.kt's ad-query role returns. */
package futures

typealias AsyncResult = com.google.common.util.concurrent.ListenableFuture<Any?>
