/*
 * Holds what the account settings screen reaches through fragment.viewModel: the settings adapter,
 * the profile cache used for loading, and the update use case and session manager, which are
 * fetched through Provider.get() at each use.
 */
package account.profile

import androidx.lifecycle.ViewModel
import app.feedback2.AuthRepositoryHandler as ProfileCache
import app.provider.Provider
import app.render.MultiPlatformAdapter
import app.session3.UserSessionManager
import app.feedback2.AuthRepositoryUser as UpdateProfileUseCase

class AccountSettingsViewModel(
    val settingsRepository: MultiPlatformAdapter,
    val profileCache: ProfileCache,
    val updateProfileUseCase: Provider<UpdateProfileUseCase>,
    val appSessionManager: Provider<UserSessionManager>
) :
    ViewModel()
