/*
 * Connects a constraints tracker's flow to the listener callback interface. observeConstraints
 * launches a coroutine in a new scope on the given dispatcher, collects track(workSpec), and
 * passes each state to the listener with its work spec. Cancelling the returned Job stops the
 * collection.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as EventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.work.impl.constraints.WorkConstraintsTracker as ConstraintSource
import androidx.work.Logger as LogTags

private fun EventHandler.onConstraintChanged(workSpec: WorkSpec, state: ConstraintsState) = onConstraintsStateChanged(workSpec, state)

/**
 * Log tag built with WorkManager's tagWithPrefix.
 */
val TAG = LogTags.tagWithPrefix("WorkConstraintsTracker")

/** Collects the constraint states of [workSpec] in a new coroutine on [dispatcher] and passes them to [listener]. */
fun ConstraintSource.observeConstraints(
    workSpec: WorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: EventHandler,
): Job = CoroutineScope(dispatcher).launch {
    track(workSpec).collect { listener.onConstraintChanged(workSpec, it) }
}
