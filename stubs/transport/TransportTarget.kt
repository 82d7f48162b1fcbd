/* transport-runtime's TransportContext under the name app/lambda2/MultiTypeDispatcher.kt uses. */
package transport

typealias TransportTarget = com.google.android.datatransport.runtime.TransportContext
