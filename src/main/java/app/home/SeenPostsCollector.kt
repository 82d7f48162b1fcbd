/*
 * Kind 0 launches a RefreshCoroutine after an ApiResult.SuccessResult and ignores every other
 * value. The other kinds overwrite POSTS_SEEN_LIST with the latest set, written as JSON.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Index 0 handles the result of submitting seen posts; any other index stores the seen set.
class SeenPostsCollector(
    private val viewModel: HomeViewModel,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                if (value is ApiResult.SuccessResult) {
                    // Launched rather than run inline, so emit returns at once and the refresh
                    // runs separately in viewModelScope.
                    viewModel.viewModelScope.launch {
                        RefreshCoroutine(viewModel).run()
                    }
                }
            }
            else -> {
                // The cast is unchecked, so a value that is not a Set throws here.
                val set = value as Set<String>
                val preferences = viewModel.seenPostsPreferences.get()
                val list = set.toTypedArray()
                val store = preferences.preferences.get()
                // As an array, Gson writes a plain JSON list, for example the set a, b becomes
                // ["a","b"].
                val json = Gson().toJson(list)
                store.putString("POSTS_SEEN_LIST", json, false)
            }
        }
    }
}
