package account.profile

import androidx.lifecycle.ViewModel
import app.cache.ProfileCache
import app.provider.Provider
import app.render.MultiPlatformAdapter
import app.session3.UserSessionManager
import app.usecase.UpdateProfileUseCase

/**
 * Use cases and session manager come through Provider, so callers fetch them with get() where
 * needed.
 */
class AccountSettingsViewModel(
    val settingsRepository: MultiPlatformAdapter,
    val profileCache: ProfileCache,
    val updateProfileUseCase: Provider<UpdateProfileUseCase>,
    val appSessionManager: Provider<UserSessionManager>
) :
    ViewModel()
