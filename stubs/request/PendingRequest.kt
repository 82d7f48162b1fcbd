/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * A queued request of Compose foundation's bring-into-view priority queue: the continuation resumed or cancelled
 * when the request is served.
 */
package request

import kotlinx.coroutines.CancellableContinuation

class PendingRequest(@JvmField val continuation: CancellableContinuation<Unit>)
