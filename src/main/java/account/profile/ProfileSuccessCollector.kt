/*
 * Handles each result of a profile update the same way ProfileStateCollector handles a load,
 * except that success also shows a snackbar with the settings_saved text.
 */
package account.profile

import app.platform.MultiPurposeHelper
import app.result.ApiResult
import app.ui.showError
import app.update.MessageType as UpdateStatus
import auth2.User
import com.caltavik.settings.R
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import kotlinx.coroutines.flow.FlowCollector

class ProfileSuccessCollector(private val fragment: AccountSettingsFragment) : FlowCollector<ApiResult> {
    override suspend fun emit(value: ApiResult) {
        // EmptyResult is the only state that keeps the spinner running; any later result stops it
        // and turns pull-to-refresh off.
        fragment.binding.refreshLayout.apply {
            isEnabled = value is ApiResult.EmptyResult
            isRefreshing = value is ApiResult.EmptyResult
        }
        when (value) {
            is ApiResult.SuccessResult -> {
                fragment.refreshItems()
                // The snackbar comes after refreshItems, so the list is already reloading when the
                // confirmation appears.
                val message = fragment.getString(R.string.settings_saved)
                MultiPurposeHelper(fragment.requireActivity()).showSnackbar(
                    UpdateStatus.SUCCESS,
                    message,
                    ""
                ) { }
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
