package account.profile

import app.feedback2.ObjectHolder as ProfileUpdate
import auth2.User
import com.caltavik.settings.ui.screen.account.AccountSettingsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Sends an edited user (the gender pick of AccountSettingsFragment.updateGender) as the profile
 * update, written from its caller: the same PUT auth/me and collectors as AccountDateSetListener's
 * date-of-birth update, so a success refreshes the rows and confirms the save.
 */
class UpdateDobCoroutine(
    private val fragment: AccountSettingsFragment,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        viewModel.updateProfileUseCase.get().updateProfile(ProfileUpdate(user))
            .collect(StateMapCollector(ProfileSuccessCollector(fragment), viewModel))
    }
}
