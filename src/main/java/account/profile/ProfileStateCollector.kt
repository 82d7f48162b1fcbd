/*
 * Reacts to each result of the profile load. The refresh layout is enabled and spinning only while
 * the result is EmptyResult, success refreshes the items, and errors or failures go to the
 * fragment's error handling; any other result does nothing.
 */
package account.profile

import app.result.ApiResult
import app.ui.showError
import auth2.User
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class ProfileStateCollector(private val fragment: AccountSettingsFragment) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        fragment.binding.refreshLayout.apply {
            isEnabled = value is ApiResult.EmptyResult
            isRefreshing = value is ApiResult.EmptyResult
        }
        when (value) {
            is ApiResult.SuccessResult -> {
                fragment.refreshItems()
            }

            is ApiResult.ErrorResult -> {
                fragment.handleError(value)
            }

            is ApiResult.FailureResult -> {
                fragment.showError(value.throwable)
            }

            else -> Unit
        }
    }
}
