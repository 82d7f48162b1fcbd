/*
 * For a failed result, any posts it carries are still recorded as seen, and its throwable is then
 * emitted as an error from the view model scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.sync.emitError
import com.caltavik.domain.model.post.Post
import kotlinx.coroutines.launch

class ShowErrorCoroutine(private val result: ApiResult, private val owner: HomeViewModel) {
    suspend fun run() {
        // Callers must pass a FailureResult, or the cast throws.
        val failure = result as ApiResult.FailureResult
        val dataKeys = failure.data as List<Post>?
        if (dataKeys != null) {
            owner.updateSeenPosts(dataKeys)
        }
        val error = failure.throwable!!
        val scope = owner.viewModelScope
        scope.launch {
            emitError(owner, error)
        }
    }
}
