/*
 * DataStore 1.1's store and its final state (stand-ins in P1/DataStoreInternals.kt: the served datastore is 1.0.0)
 * under the readable names app/task/DispatchCollector.kt (kind 6: the store's update-notification collector) uses.
 */
package app.storage

typealias SyncEngine = P1.L_2
typealias IdleState = P1.X_2
