/*
 * Reads the current seen-posts set once, then emits a copy with the target key added; a key
 * already present leaves the set unchanged.
 */
package app.home

import kotlinx.coroutines.flow.first

class AddDismissedKeyCoroutine(private val owner: HomeViewModel, private val targetKey: String) {
    suspend fun run() {
        val flow = owner.seenPostsFlow
        val currentKeys = flow.first()
        val mutableKeys = currentKeys.toMutableSet()
        mutableKeys.add(targetKey)
        flow.emit(mutableKeys)
    }
}
