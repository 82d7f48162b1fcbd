/*
 * Routes one command into a Session under the session's mutex: a closed session queues the
 * command, an open one runs processMessage on the session's context, and any exception is printed,
 * not rethrown.
 */
package app.session4

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EnqueueCoroutine(
    private val channel: Session,
    private val query: String
) {
    suspend fun run() {
        try {
            val conversation = channel
            val command = query

            // Holding the lock through both the check and the processing keeps other holders of
            // this mutex from running in between.
            conversation.mutex.withLock {
                when {
                    // closed → keep the command in the queue
                    conversation.closed -> conversation.queue.offer(command)
                    // otherwise process right now
                    else -> withContext(conversation.context) { processMessage(conversation, command) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
