package account.profile

import app.result.ApiResult
import auth2.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every successful user is cached in the session before the wrapped collector sees it.
 */
class StateMapCollector(
    private val collector: FlowCollector<ApiResult<User>>,
    private val viewModel: AccountSettingsViewModel
) : FlowCollector<ApiResult<User>> {
    override suspend fun emit(value: ApiResult<User>) {
        when (value) {
            is ApiResult.SuccessResult -> {
                viewModel.appSessionManager.get().cachedUser = value.data
            }
            else -> Unit
        }
        // Every result, including errors, is forwarded unchanged.
        collector.emit(value)
    }
}
