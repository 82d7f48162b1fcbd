@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
/*
 * Stand-ins for the SDK internals that app/task/DispatchCollector.kt's kinds 0, 6 and 14 reach under readable
 * names; the libraries keep these members private:
 * - kind 0 (through app/task/FlowCollectJob): Compose UI's window recomposer feeds the system animation duration
 *   scale into its MotionDurationScale; valueState = that scale's private float state
 *   (MotionDurationScaleImpl.scaleFactor$delegate), applyValue = its setter.
 * - kind 6: DataStore 1.1's update-notification collector (app.storage.SyncEngine = DataStoreImpl, stand-in
 *   P1.L_2): state = its in-memory cache, current() = the cache's current state, refresh(forceRefresh) =
 *   readDataAndUpdateCache(requireLock).
 * - kind 14: Firebase Sessions' datastore collector (app.search.SearchRequest = SessionDatastoreImpl): query =
 *   its private AtomicReference of the current session data (currentSessionFromDatastore).
 */
package app.task

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.MotionDurationScale
import app.search.SearchQuery
import app.search.SearchRequest
import app.storage.SyncEngine
import java.util.concurrent.atomic.AtomicReference

val MotionDurationScale.valueState: MutableFloatState
    get() = javaClass.getDeclaredField("scaleFactor\$delegate").apply { isAccessible = true }.get(this) as MutableFloatState

fun MutableFloatState.applyValue(value: Float) {
    floatValue = value
}

val SyncEngine.state: P1.m_2 get() = h

fun P1.m_2.current(): P1.b_2? = value

fun SyncEngine.refresh(forceRefresh: Boolean): Any = P1.L_2.f(this, forceRefresh)

internal val SearchRequest.query: AtomicReference<SearchQuery>
    get() = javaClass.getDeclaredField("currentSessionFromDatastore").apply { isAccessible = true }.get(this) as AtomicReference<SearchQuery>
