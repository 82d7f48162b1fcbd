/*
 * Stand-in: WorkManager's WorkContinuationImpl under the minified name (p4.l_2) that
 * app/dispatch2/DispatchingSupplier kind 28 reaches (p4 is androidx.work.impl: p4.p_2 WorkManagerImpl,
 * p4.g_2 Schedulers in the same file's first version).
 */
package p4

typealias l_2 = androidx.work.impl.WorkContinuationImpl
