/*
 * Runs when an adapter list replacement completes and clears the adapter's updating flag.
 */
package app.home

class SectionUpdateRunnable(private val kind: Int, private val adapter: FeedSectionAdapter) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The flag is cleared first so that the update started below is applied rather
                // than queued again.
                adapter.isUpdating.set(false)
                val next = adapter.pendingUpdates
                // Kind 1 never starts a queued update, so the queue waits for the next kind-0
                // completion.
                if (!next.isEmpty()) {
                    val (items, section) = next.poll()!!
                    FeedSectionAdapter.updateSection(adapter, items, section)
                }
            }

            else -> adapter.isUpdating.set(false)
        }
    }
}
