/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. A weak reference entry queued for cleanup.
 */
package reference

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ReferenceEntry(referent: Any?, queue: ReferenceQueue<Any?>) : WeakReference<Any?>(referent, queue)
