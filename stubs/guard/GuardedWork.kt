/* transport-runtime's SynchronizationGuard.CriticalSection under the name app/lambda2/MultiTypeDispatcher.kt implements. */
package guard

typealias GuardedWork = com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>
