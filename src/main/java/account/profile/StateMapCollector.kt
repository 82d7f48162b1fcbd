/*
 * Wraps another collector so that each SuccessResult's data is stored as the session manager's
 * cached user before the wrapped collector sees it; every result is passed on.
 */
package account.profile

import app.result.ApiResult
import auth2.User
import kotlinx.coroutines.flow.FlowCollector

class StateMapCollector(
    private val collector: FlowCollector<ApiResult>,
    private val viewModel: AccountSettingsViewModel
) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        when (value) {
            is ApiResult.SuccessResult -> {
                viewModel.appSessionManager.get().cachedUser = value.data as User?
            }
            else -> Unit
        }
        collector.emit(value)
    }
}
