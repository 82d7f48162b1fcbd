/*
 * Waits delayMillis without blocking, then runs the action; cancelling during the wait skips it.
 */
package ui.network

import kotlinx.coroutines.delay

class DelayedAction(
    val delayMillis: Long,
    val action: Function0<Unit>
) {

    suspend operator fun invoke() {
        delay(delayMillis)
        action()
    }
}
