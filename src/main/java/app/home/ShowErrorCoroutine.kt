package app.home

import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.sync.EmitErrorCoroutine
import kotlinx.coroutines.launch

class ShowErrorCoroutine(private val result: ApiResult, private val owner: HomeViewModel) {
    suspend fun run() {
        // Throws unless result is a failure, and again below if its throwable is null.
        val failure = result as ApiResult.FailureResult
        val dataKeys = failure.data as List<String?>?
        if (dataKeys != null) {
            HomeViewModel.updateSeenPosts(owner, dataKeys)
        }
        val error = failure.throwable!!
        val scope = owner.viewModelScope
        // Launched in viewModelScope, so emitting the error is cancelled with the view model.
        scope.launch {
            EmitErrorCoroutine(owner, error).run()
        }
    }
}
