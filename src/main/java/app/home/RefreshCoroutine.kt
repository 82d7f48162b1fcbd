/*
 * Resets the seen posts by emitting an empty set.
 */
package app.home

class RefreshCoroutine(private val owner: HomeViewModel) {
    suspend fun run() {
        owner.seenPostsFlow.emit(emptySet())
    }
}
