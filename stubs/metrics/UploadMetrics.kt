/* transport-runtime's client-health metrics and drop reasons under the names app/lambda2/MultiTypeDispatcher.kt uses. */
package metrics

typealias UploadMetrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
typealias DropReason = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
