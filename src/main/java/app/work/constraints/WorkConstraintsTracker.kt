package app.work.constraints

import app.core2.EventTarget
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracker.ConstraintSource
import work.LogTags

val TAG = LogTags.tagWithPrefix("WorkConstraintsTracker")

/** Collects the constraint states of [workSpec] in a new coroutine on [dispatcher] and passes them to [listener]. */
fun ConstraintSource.observeConstraints(
    workSpec: EventTarget,
    dispatcher: CoroutineDispatcher,
    listener: EventHandler,
): Job = CoroutineScope(dispatcher).launch {
    // The scope isn't kept anywhere, so cancel the returned Job to stop collecting. Every emitted
    // state is passed to the listener.
    track(workSpec).collect { listener.onConstraintChanged(workSpec, it) }
}
