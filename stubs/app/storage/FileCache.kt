/*
 * Stand-in for an outside SDK internal that app/compose/util/LambdaInvoker.kt (kind 17) reaches under this readable
 * name: DataStore's set of files in use (by absolute path) and its lock, from which a store's file is removed when
 * the store is done. DataStore keeps both internal.
 */
package app.storage

object FileCache {
    @JvmField val lock = Any()
    @JvmField val entries: MutableSet<String> = HashSet()
}
